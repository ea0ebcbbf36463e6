/*
 * Checked exception thrown when a precondition such as login state fails.
 */
package com.dorsaza.upos.sdk.exception;

public class SdkException extends Exception {
}
