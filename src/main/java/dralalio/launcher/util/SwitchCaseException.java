/*
 * Unchecked exception that carries an unmatched switch value, which getMessage appends to a fixed
 * prefix; a value of 5 ends the message with "case 5".
 */
package dralalio.launcher.util;

public final class SwitchCaseException extends RuntimeException {

	public final Object value;

	public SwitchCaseException(Object value) {
		this.value = value;
	}

	@Override
	public final String getMessage() {
		return "switch default type error: case " + value;
	}
}
