/* Stand-in for the Pandora ad SDK: the kinds of ads, report levels and special uris. */
package com.prirovio.b;

public class f {
    public enum g {banner, Endsplash, Middlesplash}

    public enum d {high}

    public enum c {download_install, download_install_splash}
}
