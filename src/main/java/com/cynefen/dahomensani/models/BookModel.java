/*
 * Holds one book's id, title and PDF file name, each null until set. id has a setter but no
 * getter, so no code here reads it.
 */
package com.cynefen.dahomensani.models;

public class BookModel {

    private Integer id;
    private String title;
    private String pdfName;

    public void setId(Integer id) {
        this.id = id;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPdfName() {
        return pdfName;
    }

    public void setPdfName(String pdfName) {
        this.pdfName = pdfName;
    }
}
