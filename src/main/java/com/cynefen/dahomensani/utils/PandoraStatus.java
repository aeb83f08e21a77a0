/*
 * Declares a callback interface that inherits PandoraStatusClass and restates its get_Status
 * method, which takes a Pandora_Status.
 */
package com.cynefen.dahomensani.utils;

import com.prirovio.Interfaces.PandoraStatusClass;
import com.prirovio.Interfaces.Pandora_Status;

public interface PandoraStatus extends PandoraStatusClass {


    @Override
    public void get_Status(Pandora_Status status);
}
