// Stand-in for the PDF viewer library's exception: a PDF that cannot be read.
package com.qoppa.android.pdf;

public class PDFException extends Exception {

	public PDFException(String message, Throwable cause) {
		super(message, cause);
	}
}
