/* Stand-in for the Pandora ad SDK: the listener of its status. */
package com.prirovio.Interfaces;

public interface PandoraStatusClass {
    void get_Status(Pandora_Status status);
}
