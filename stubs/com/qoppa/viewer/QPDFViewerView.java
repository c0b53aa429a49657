// Stand-in for the PDF viewer library's view: no renderer here, it names the document it holds.
package com.qoppa.viewer;

import android.app.Activity;
import android.content.Context;
import android.widget.TextView;

import com.qoppa.android.pdfProcess.PDFDocument;

public class QPDFViewerView extends TextView {

	public QPDFViewerView(Context context) {
		super(context);
	}

	public void setActivity(Activity activity) {
	}

	public void setDocument(PDFDocument document) {
		setText("PDF document, " + document.getPageCount() + " page(s)");
	}
}
