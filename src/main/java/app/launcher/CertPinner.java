package app.launcher;

import okhttp3.CertificatePinner;

/** The certificates the app's HTTP client pins (DEFAULT: none). */
public final class CertPinner {
    public static final CertPinner DEFAULT = new CertPinner(CertificatePinner.DEFAULT);

    public final CertificatePinner pinner;

    public CertPinner(CertificatePinner pinner) {
        this.pinner = pinner;
    }
}
