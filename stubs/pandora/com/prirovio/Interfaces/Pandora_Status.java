/* Stand-in for the Pandora ad SDK: its status. */
package com.prirovio.Interfaces;

public class Pandora_Status {
}
