/*
 * Five outcome constants: none pending, three email or link failures, and MISC.
 */
package app.launcher;

public enum VerificationResult {
  NO_VERIFICATION_IN_PROGRESS,

  INVALID_EMAIL_FORMAT,

  INVALID_VERIFICATION_LINK,

  EMAIL_ALREADY_TAKEN,

  MISC
}
