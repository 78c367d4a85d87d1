/*
 * VeException that adds an ErrorDetail to the code and cause it passes to VeException.
 */
package dralalio.launcher.util.exception;

import common.ErrorDetail;

public final class PvException extends VeException {

	public final ErrorDetail detail;

	public PvException(int code, ErrorDetail detail, Throwable cause) {
		super(code, cause);
		this.detail = detail;
	}
}
