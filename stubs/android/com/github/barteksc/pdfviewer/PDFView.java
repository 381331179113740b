// Stand-in for the PDF view of android-pdf-viewer: the real one renders pages with pdfium, which
// ships only as native code for Android devices. This view reads the document it is given (on a
// background thread, then closes the stream) and shows nothing: there is no renderer here.
package com.github.barteksc.pdfviewer;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.RelativeLayout;

import java.io.IOException;
import java.io.InputStream;

public class PDFView extends RelativeLayout {

    public PDFView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Configurator fromStream(InputStream stream) {
        return new Configurator(stream);
    }

    public class Configurator {

        private final InputStream stream;

        private Configurator(InputStream stream) {
            this.stream = stream;
        }

        public void load() {
            if (stream == null) {
                Log.e("PDFView", "No document to load");
                return;
            }
            new Thread(new Runnable() {
                @Override
                public void run() {
                    byte[] buffer = new byte[8192];
                    long size = 0;
                    try (InputStream document = stream) {
                        for (int read; (read = document.read(buffer)) != -1; ) {
                            size += read;
                        }
                        Log.i("PDFView", "Loaded a document of " + size + " bytes; pages are not rendered here");
                    } catch (IOException e) {
                        Log.e("PDFView", "Cannot load the document", e);
                    }
                }
            }, "PDFView-load").start();
        }
    }
}
