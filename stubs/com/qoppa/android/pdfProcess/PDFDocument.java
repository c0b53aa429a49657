// Stand-in for the PDF viewer library's document: reading the PDF is handed on to Apache PDFBox.
package com.qoppa.android.pdfProcess;

import com.qoppa.android.pdf.PDFException;

import java.io.IOException;
import java.io.InputStream;

import org.apache.pdfbox.Loader;
import org.apache.pdfbox.io.RandomAccessReadBuffer;
import org.apache.pdfbox.pdmodel.PDDocument;

public class PDFDocument {
	private int pageCount;

	/** Reads the whole PDF; password may be null for an unencrypted one. */
	public PDFDocument(InputStream in, String password) throws PDFException {
		try (PDDocument doc = Loader.loadPDF(new RandomAccessReadBuffer(in), password)) {
			pageCount = doc.getNumberOfPages();
		} catch (IOException e) {
			throw new PDFException("Cannot read the PDF", e);
		}
	}

	public int getPageCount() {
		return pageCount;
	}
}
