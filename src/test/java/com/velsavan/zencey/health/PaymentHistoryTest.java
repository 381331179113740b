/*
 * Opens Settings, then Transaction history, on a signed-in patient's home and reads the payment
 * list against the reset store. Rows are checked by position, so the server's order of the two
 * seeded payments matters.
 */
package com.velsavan.zencey.health;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.velsavan.zencey.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubserver.StubServer;

/** Settings, transaction history: the payments the server recorded, failed ones included. */
@RunWith(RobolectricTestRunner.class)
public class PaymentHistoryTest {

    @Before
    public void resetStore() {
        StubServer.store().reset();
    }

    @After
    public void settle() {
        HealthScreens.settle();
    }

    @Test
    public void historyListsRecordedPaymentsWithTheFailedOne() {
        FragmentActivity home = FamilyMembersTest.openSettingsItem(R.string.transactionHistory, R.id.paymentHistoryFragment);
        View history = HealthScreens.screenView(home);
        List<String> payments = HealthScreens.rowTexts(history, R.id.rc_payment_history);
        // Exactly two rows: the failed payment is listed, not filtered out.
        assertEquals(2, payments.size());
        assertTrue(payments.get(0), payments.get(0).contains("T-4F2A91"));
        assertTrue(payments.get(0), payments.get(0).contains("Aminata Diallo"));
        assertTrue(payments.get(0), payments.get(0).contains("Cardiology"));
        // Transaction code, doctor, specialty and time are all checked on row 0, so one card must
        // carry all four.
        assertTrue(payments.get(0), payments.get(0).contains("2024-02-10 09:12"));
        assertTrue(payments.get(1), payments.get(1).contains("T-4F2A77"));
        assertTrue(payments.get(1), payments.get(1).contains("Failed"));
    }
}
