/*
 * Base type that exposes encoding information and shares a UTF-8 Charset constant.
 */
package app.launcher;

import java.nio.charset.Charset;

public abstract class EncodedHolder {

    public static final Charset UTF_8 = Charset.forName("UTF-8");

    public abstract EncodingInfo encodingInfo();
}
