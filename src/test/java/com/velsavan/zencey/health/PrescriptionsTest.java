/*
 * Opens the prescriptions list from My Health, then the one prescription's PDF. The viewer
 * activity is built from the intent that the row's PDF link starts. Its log under the PDFView tag
 * is compared with the byte count of the same PDF fetched straight from the server, so the test
 * passes only when the viewer received the whole document.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velsavan.zencey.AppRun;
import com.velsavan.zencey.PdfViewerActivtiy;
import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import stubserver.StubServer;

/**
 * My Health, "Prescriptions": the prescriptions of the patient's consulted visits, and one
 * prescription's PDF, made by the server, handed to the PDF view.
 */
@RunWith(RobolectricTestRunner.class)
public class PrescriptionsTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void prescriptionListOpensThePrescriptionPdf() throws Exception {
        FragmentActivity home = HealthScreens.openMyHealth();
        HealthScreens.click(HealthScreens.row(HealthScreens.screenView(home), R.id.rvHistoryOptions,
                HealthScreens.string(R.string.prescriptions1)));
        HealthScreens.waitFor(home, "the prescriptions", R.id.prescriptionFragment);
        View prescriptions = HealthScreens.screenView(home);
        List<String> rows = HealthScreens.rowTexts(prescriptions, R.id.rc_prescription);
        // Exactly one prescription row is expected, so a duplicate from the server fails here.
        assertEquals(1, rows.size());
        assertTrue(rows.get(0), rows.get(0).contains("Yao Kouassi"));
        assertTrue(rows.get(0), rows.get(0).contains("2024-02-20"));

        // Clearing the log first means the match below can only come from the viewer opened by
        // this click.
        ShadowLog.clear();
        // The click goes to the row's PDF link, not to the row itself.
        HealthScreens.click(HealthScreens.row(prescriptions, R.id.rc_prescription, "Yao Kouassi"), R.id.tvViewPDF);
        Intent viewer = HealthScreens.nextStarted();
        assertEquals(PdfViewerActivtiy.class.getName(), viewer.getComponent().getClassName());
        Robolectric.buildActivity(PdfViewerActivtiy.class, viewer).setup();

        // Booking 3 is the consulted visit whose prescription is listed above.
        int size = pdfSize("3");
        // The message must match exactly, size included: a truncated or padded document gives a
        // different byte count.
        AppRun.waitUntil("the PDF loaded", () -> ShadowLog.getLogsForTag("PDFView").stream()
                .anyMatch(log -> log.msg.equals("Loaded a document of " + size + " bytes; pages are not rendered here")));
    }

    /** The size of the PDF the server makes for a booking, checking that it is one. */
    private static int pdfSize(String bookingId) throws Exception {
        // Fetches the PDF from the store's base URL outside the app, so the expected size does not
        // depend on the viewer.
        HttpURLConnection connection = (HttpURLConnection) new URL(StubServer.baseUrl()
                + "index.php/api/user/getPrescriptionPDFNew?bookingId=" + bookingId + "&lang=").openConnection();
        try (InputStream in = connection.getInputStream()) {
            byte[] pdf = in.readAllBytes();
            // Content type is read after the body, once the response has arrived.
            assertEquals("application/pdf", connection.getContentType());
            // ISO-8859-1 maps each byte to one char, so binary content cannot break decoding, and
            // the header and drug name can be searched as text.
            assertTrue(new String(pdf, "ISO-8859-1").startsWith("%PDF-1.4"));
            assertTrue(new String(pdf, "ISO-8859-1").contains("Amlodipine 5 mg"));
            return pdf.length;
        }
    }
}
