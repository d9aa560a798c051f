/*
 * Drives the wallet screens in Robolectric against a scripted server and the UPI payment library,
 * and checks screen text, toasts and server balances. Before each test, user "1" with mobile
 * MOBILE is stored as logged in. Helpers click a view, assert which screen the started intent
 * targets, and build that screen fresh; they then poll until the asynchronous replies have filled
 * its views. The happy paths cover the ledger split into tabs, a paid recharge, withdraw requests,
 * point transfers and payout methods confirmed by OTP. The failure tests script replies with
 * answer(...) before building the screen that makes those calls.
 */
package com.example.milangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.Activity.AddFundsActivity;
import com.example.milangame.Activity.BankMethodActivity;
import com.example.milangame.Activity.BankMethodVerifyOptActivity;
import com.example.milangame.Activity.DepositHistoryActivity;
import com.example.milangame.Activity.LoginActivity;
import com.example.milangame.Activity.TransferPointsActivity;
import com.example.milangame.Activity.WalletActivity;
import com.example.milangame.Activity.WithdrawFundsActivity;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.google.android.material.tabs.TabLayout;
import com.shreyaspatil.easyupipayment.EasyUpiPayment;

import in.aabhasjindal.otptextview.OtpTextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

/**
 * The wallet hub and history, add funds, withdraw, transfer and payout methods, against the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class WalletJobsTest extends TestSupport {

    /**
     * Mobile of the logged-in user; when sendPayout is given no code, it asks the server for the
     * OTP issued to this number.
     */
    private static final String MOBILE = "9000000001";

    /**
     * Runs before every test, so each screen it builds finds stored user "1".
     */
    @Before
    public void logIn() {
        storeUser("1", "Test User", MOBILE);
    }

    /**
     * Throws if the id is absent from the layout (null) or the view is not a TextView.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void type(Activity activity, int id, String value) {
        ((TextView) activity.findViewById(id)).setText(value);
    }

    /**
     * String.valueOf turns a missing error into "null", so a field with no error fails the
     * comparison instead of throwing.
     */
    private static String error(Activity activity, int id) {
        return String.valueOf(((TextView) activity.findViewById(id)).getError());
    }

    /** Clicks the view and opens the screen it started with that intent. */
    private static <T extends Activity> T follow(Activity from, int id, Class<T> cls) {
        // The intent is taken from the screen the click was made on, so the click must start an
        // activity synchronously or nextStarted has nothing to return.
        click(from, id);
        Intent intent = nextStarted(from);
        // Checking the target first makes a wrong navigation fail here with both class names,
        // before a screen is built from it.
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // setup() runs the new screen through create, start, resume and visible, with the clicked
        // screen's intent and extras.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The texts of one view in every row of the list, laid out. */
    private static List<String> column(Activity activity, int listId, int id) {
        RecyclerView list = activity.findViewById(listId);
        // The adapter may only be attached after a reply comes, so reading the list before then
        // would throw.
        waitFor(() -> list.getAdapter() != null);
        // View holders exist only for rows that have been laid out; an UNSPECIFIED height lets the
        // list measure every row, so the loop below finds a holder at each position instead of
        // null past a screen's worth of rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        List<String> texts = new ArrayList<>();
        // Rows are read in adapter order, so the lists compared in the tests are newest first
        // exactly as shown.
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            texts.add(((TextView) list.findViewHolderForAdapterPosition(i).itemView.findViewById(id)).getText().toString());
        }
        return texts;
    }

    private static WalletActivity hub() {
        // Each call builds a new hub, so it reads the server's state at that moment.
        return Robolectric.buildActivity(WalletActivity.class).setup().get();
    }

    private static WithdrawFundsActivity withdraw(Activity from) {
        WithdrawFundsActivity withdraw = follow(from, R.id.card_withdral, WithdrawFundsActivity.class);
        // Balance "0" is the screen's initial value and ctime fills once the limits reply lands;
        // waiting on both means the screen can judge an amount. A user whose balance really is 0
        // never satisfies this wait.
        waitFor(() -> !text(withdraw, R.id.tv_walletbalance).equals("0") && !text(withdraw, R.id.ctime).isEmpty());
        return withdraw;
    }

    /** The add funds screen with its limits, on a device that has the system chooser it asks for. */
    private static AddFundsActivity addFunds() throws Exception {
        // Without a resolvable ACTION_CHOOSER activity in the package manager, the chooser the add
        // funds screen asks for would not resolve.
        ComponentName chooser = new ComponentName("android", "com.android.internal.app.ChooserActivity");
        IntentFilter filter = new IntentFilter(Intent.ACTION_CHOOSER);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(chooser);
        packages.addIntentFilterForActivity(chooser, filter);
        AddFundsActivity add = follow(hub(), R.id.card_addfund, AddFundsActivity.class);
        // The payee UPI id comes from a reply, so its arrival shows the screen's data has loaded
        // before amounts are typed.
        waitFor(() -> text(add, R.id.tv_upi_id).equals("milangame@okaxis"));
        return add;
    }

    private static TransferPointsActivity transfer() {
        TransferPointsActivity transfer = follow(hub(), R.id.card_transferpoint, TransferPointsActivity.class);
        // 1000 is user "1"'s starting balance, which the other tests assert through
        // server.balance("1").
        waitFor(() -> text(transfer, R.id.tv_walletbalance).equals("1000"));
        return transfer;
    }

    /** Submits once the limits have come (before, the screen says they are not loaded). */
    private static void submitTransfer(TransferPointsActivity transfer, String mobile, String points) {
        type(transfer, R.id.et_mobile, mobile);
        type(transfer, R.id.et_points, points);
        // Retried until the limits reply has arrived: each attempt clears the toasts first, so an
        // earlier not-loaded toast cannot end the loop. Any other toast, or none (null), ends it.
        waitFor(() -> {
            ShadowToast.reset();
            click(transfer, R.id.btn_submit);
            // The retry means the caller cannot see how many attempts it took; only the latest
            // toast survives.
            return !"Transfer limits not loaded yet".equals(ShadowToast.getTextOfLatestToast());
        });
    }

    /** Sends one payout form of the method screen, then the OTP screen it opens with that code. */
    private void sendPayout(BankMethodActivity bank, int card, int add, String otp, Object... fields) {
        // The card opens that method's form, so the fields are typed only after the click.
        click(bank, card);
        // fields alternates a view id (Integer) and its text (String), as in R.id.et_paytmmobile,
        // "9000000011"; an odd count throws.
        for (int i = 0; i < fields.length; i += 2) {
            type(bank, (Integer) fields[i], (String) fields[i + 1]);
        }
        BankMethodVerifyOptActivity verify = follow(bank, add, BankMethodVerifyOptActivity.class);
        // The code is entered only after the OTP is reported sent, so server.otpFor has a code to
        // return.
        waitForToast("Send otp");
        ((OtpTextView) verify.findViewById(R.id.otp_view)).setOTP(otp == null ? server.otpFor(MOBILE) : otp);
        click(verify, R.id.btn_otp_submit);
    }

    @Test
    public void walletHubOpensItsScreensAndHistorySplitsTheLedger() {
        server.setBalance("1", 700);
        server.setBalance("1", 900);
        WalletActivity wallet = hub();
        // The hub stays open after each card is followed, so the same instance opens all four
        // screens in turn.
        follow(wallet, R.id.card_addfund, AddFundsActivity.class);
        follow(wallet, R.id.card_withdral, WithdrawFundsActivity.class);
        follow(wallet, R.id.card_transferpoint, TransferPointsActivity.class);
        DepositHistoryActivity history = follow(wallet, R.id.card_deposit, DepositHistoryActivity.class);

        TabLayout tabs = history.findViewById(R.id.tabLayout);
        // The three tab labels are joined with spaces to check order and text in a single
        // assertion.
        assertEquals("All Credit Debit", tabs.getTabAt(0).getText() + " " + tabs.getTabAt(1).getText() + " " + tabs.getTabAt(2).getText());
        // The ledger comes in one reply, so the wait is for all three rows rather than for the
        // first.
        waitFor(() -> column(history, R.id.rec_allhistory, R.id.tv_amount).size() == 3);
        assertEquals(List.of("+ \u20B9200", "- \u20B9300", "+ \u20B91000"), column(history, R.id.rec_allhistory, R.id.tv_amount));
        assertEquals(List.of("Balance adjusted by admin", "Balance adjusted by admin", "Opening balance"), column(history, R.id.rec_allhistory, R.id.tv_comment));
        // Selecting a tab switches to its own RecyclerView: Credit keeps only the plus rows and
        // Debit only the minus rows, each in the same newest-first order.
        tabs.getTabAt(1).select();
        assertEquals(List.of("+ \u20B9200", "+ \u20B91000"), column(history, R.id.rec_credit, R.id.tv_amount));
        tabs.getTabAt(2).select();
        assertEquals(List.of("- \u20B9300"), column(history, R.id.rec_debit, R.id.tv_amount));

        // A deleted user is sent from the hub to login, with the stored id cleared.
        server.setDeleted("1", true);
        // This hub finishes itself, clears the stored user id to "" and starts login, all checked
        // below.
        WalletActivity deleted = hub();
        waitFor(deleted::isFinishing);
        assertEquals("", new PreferencesManager(deleted).getUser_ID());
        assertEquals(LoginActivity.class.getName(), nextStarted(deleted).getComponent().getClassName());
    }

    @Test
    public void paidAddFundsRechargesTheWallet() throws Exception {
        AddFundsActivity add = addFunds();
        type(add, R.id.et_addfund, "500");
        // Only the next startPayment reports SUCCESS; every payment not approved this way reports
        // FAILURE.
        EasyUpiPayment.approveNextPayment();
        click(add, R.id.btn_proceed);
        waitForToast("Wallet Recharge Successfully");
        // The 1000 start plus the 500 paid.
        assertEquals(1500, server.balance("1"));
        // A new hub and withdraw screen read the balance back from the server, not from the add
        // funds screen.
        assertEquals("1500", text(withdraw(hub()), R.id.tv_walletbalance));
    }

    @Test
    public void withdrawRequestsAreSentAndListed() {
        WithdrawFundsActivity withdraw = withdraw(hub());
        // stime and ctime are concatenated with no separator, so the spacing around "To" comes
        // from the views' own texts.
        assertEquals("00:00 To 23:59", text(withdraw, R.id.stime) + text(withdraw, R.id.ctime));
        type(withdraw, R.id.et_points, "200");
        click(withdraw, R.id.btn_submit);
        waitForToast("Withdraw request submitteddone");
        // The screen's balance drops from 1000 to 800 once the request is accepted.
        assertEquals("800", text(withdraw, R.id.tv_walletbalance));
        // A second request on the same screen.
        type(withdraw, R.id.et_points, "100");
        click(withdraw, R.id.btn_submit);
        // No toast is awaited for the second request; the balance reaching 800 - 100 = 700 shows
        // it went through.
        waitFor(() -> text(withdraw, R.id.tv_walletbalance).equals("700"));
        assertEquals(700, server.balance("1"));

        WithdrawFundsActivity again = withdraw(hub());
        // Newest first, so the 100 request is listed before the 200 one.
        assertEquals(List.of("\u20B9100", "\u20B9200"), column(again, R.id.rec_withdrawalhistory, R.id.tv_ammount));
        assertEquals(List.of("Pending", "Pending"), column(again, R.id.rec_withdrawalhistory, R.id.tv_status));
        assertEquals("Payment Mode: Paytm", column(again, R.id.rec_withdrawalhistory, R.id.tv_paymentmode).get(0));
    }

    @Test
    public void transferMovesPointsToTheOtherMobile() {
        // 50 is below the deposit minimum (100) but within the transfer limits (10 to 10000).
        submitTransfer(transfer(), "9000000002", "50");
        waitForToast("50 points transferred to 9000000002");
        // 1000 - 50 for the sender, and 0 + 50 for user "2", who starts with nothing.
        assertEquals(950, server.balance("1"));
        assertEquals(50, server.balance("2"));
    }

    @Test
    public void payoutMethodsAreSavedWithTheOtpAndPrefilled() {
        BankMethodActivity bank = Robolectric.buildActivity(BankMethodActivity.class).setup().get();
        // Bank details take five id and text pairs; each wallet method below takes one mobile
        // field, and each is confirmed by its own OTP round.
        sendPayout(bank, R.id.card_aadbank, R.id.tv_addbank, null, R.id.et_bankname, "State Bank", R.id.et_branchname, "Pune",
                R.id.et_accountholdername, "Test User", R.id.et_accountno, "123456789", R.id.et_ifsccode, "SBIN0001");
        waitForToast("Bank details added successfully");
        sendPayout(bank, R.id.card_addpaytm, R.id.tv_addpaytm, null, R.id.et_paytmmobile, "9000000011");
        waitForToast("Paytm number added successfully");
        sendPayout(bank, R.id.card_addphonepay, R.id.tv_addphonepay, null, R.id.et_phonepaymobile, "9000000012");
        waitForToast("PhonePe number added successfully");
        sendPayout(bank, R.id.card_addgooglepay, R.id.tv_addgooglepay, null, R.id.et_googlepaymobile, "9000000013");
        waitForToast("Google Pay number added successfully");

        BankMethodActivity again = Robolectric.buildActivity(BankMethodActivity.class).setup().get();
        // The Google Pay field is the last one saved, so once it is filled the other fields read
        // below have been filled from the same details.
        waitFor(() -> text(again, R.id.et_googlepaymobile).equals("9000000013"));
        assertEquals("State Bank Pune Test User 123456789 SBIN0001 9000000011 9000000012",
                text(again, R.id.et_bankname) + " " + text(again, R.id.et_branchname) + " " + text(again, R.id.et_accountholdername) + " "
                        + text(again, R.id.et_accountno) + " " + text(again, R.id.et_ifsccode) + " " + text(again, R.id.et_paytmmobile) + " "
                        + text(again, R.id.et_phonepaymobile));
    }

    @Test
    public void addFundsRefusesEmptyAndSmallAmountsAndUnpaidPayments() throws Exception {
        // Scripted before the screen is built, so every recharge call in this test gets an HTTP
        // error.
        answer("WalletRecharge", HTTP_ERROR, "{}");
        AddFundsActivity add = addFunds();
        // An empty amount sets an error on the field; no payment or toast follows.
        click(add, R.id.btn_proceed);
        assertEquals("Enter Points", error(add, R.id.et_addfund));
        type(add, R.id.et_addfund, "50");
        click(add, R.id.btn_proceed);
        // 50 is below the add funds minimum of 100, so the toast is shown straight away and
        // nothing is paid.
        assertEquals("Minimum 100Points Required for AddFund", ShadowToast.getTextOfLatestToast());
        // The payment stand-in answers unpaid: nothing is credited.
        type(add, R.id.et_addfund, "500");
        click(add, R.id.btn_proceed);
        waitForToast("Failed");
        assertEquals(1000, server.balance("1"));
        // Paid, but the server fails the recharge: that is what the screen says.
        EasyUpiPayment.approveNextPayment();
        // The field still holds 500, so this click pays 500 again, approved this time.
        click(add, R.id.btn_proceed);
        waitForToast("Server Error");
        assertEquals(1000, server.balance("1"));
    }

    @Test
    public void withdrawAndTransferRefuseEmptySmallAndUncoveredAmounts() {
        WithdrawFundsActivity withdraw = withdraw(hub());
        // Order of checks: empty amount, then more than the 1000 balance (1500), then below the
        // minimum of 100 (50).
        click(withdraw, R.id.btn_submit);
        assertEquals("Enter Points", error(withdraw, R.id.et_points));
        type(withdraw, R.id.et_points, "1500");
        click(withdraw, R.id.btn_submit);
        assertEquals("Insufficient wallet balance", ShadowToast.getTextOfLatestToast());
        type(withdraw, R.id.et_points, "50");
        click(withdraw, R.id.btn_submit);
        assertEquals("Minimum100Points Required for withdraw", ShadowToast.getTextOfLatestToast());

        TransferPointsActivity transfer = transfer();
        click(transfer, R.id.btn_submit);
        assertEquals("Enter mobile number", error(transfer, R.id.et_mobile));
        type(transfer, R.id.et_mobile, "9000000002");
        click(transfer, R.id.btn_submit);
        assertEquals("Enter Points", error(transfer, R.id.et_points));
        // With the transfer limits loaded, 1500 exceeds the balance, 5 is under the minimum of 10,
        // and an unknown mobile is refused by the server.
        submitTransfer(transfer, "9000000002", "1500");
        assertEquals("Insufficient wallet balance", ShadowToast.getTextOfLatestToast());
        submitTransfer(transfer, "9000000002", "5");
        assertEquals("Minimum 10Maximum withdral10000Points Required for withdraw", ShadowToast.getTextOfLatestToast());
        submitTransfer(transfer, "9000000099", "100");
        waitForToast("No user found with this mobile number");
        // No refusal moved any points from user "1" or to user "2".
        assertEquals(1000, server.balance("1"));
        assertEquals(0, server.balance("2"));
    }

    @Test
    public void payoutMethodsNeedTheirFieldsAndTheRightOtp() {
        BankMethodActivity bank = Robolectric.buildActivity(BankMethodActivity.class).setup().get();
        click(bank, R.id.card_addpaytm);
        // With an empty mobile, the form stops at the field error and starts no OTP screen, so
        // nextStarted returns null.
        click(bank, R.id.tv_addpaytm);
        assertEquals("Enter Mobile Number", error(bank, R.id.et_paytmmobile));
        assertNull(nextStarted(bank));
        // "0000" stands in as the wrong code; the server's real OTP is not used here.
        sendPayout(bank, R.id.card_addpaytm, R.id.tv_addpaytm, "0000", R.id.et_paytmmobile, "9000000011");
        waitForToast("Please Enter Opt");

        // Nothing was saved: the screen opens again with no details to prefill.
        BankMethodActivity again = Robolectric.buildActivity(BankMethodActivity.class).setup().get();
        // Waits until the latest dialog has closed, so the empty field means no saved details and
        // not a reply still pending.
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(again, R.id.et_paytmmobile));
    }

    @Test
    public void walletScreensOutliveServerErrorsAndEmptyReplies() {
        // Each failing call is scripted before the screen that makes it is built;
        // GetPaymentDetails answers with a true status and no rows.
        answer("VerifyUser", HTTP_ERROR, "{}");
        answer("WithdrawFundHistory", HTTP_ERROR, "{}");
        answer("WithdrawRequest", HTTP_ERROR, "{}");
        answer("FundTransfer", HTTP_ERROR, "{}");
        answer("GetPaymentDetails", 200, NO_ROWS);
        hub();
        // The hub reports its failed user check with this toast.
        waitForToast("Data Not Found");
        WithdrawFundsActivity withdraw = Robolectric.buildActivity(WithdrawFundsActivity.class).setup().get();
        waitFor(() -> ShadowToast.showedToast("Data Not Found!"));
        // The withdraw history failed, but the balance and limits replies still fill the screen.
        waitFor(() -> text(withdraw, R.id.tv_walletbalance).equals("1000") && !text(withdraw, R.id.ctime).isEmpty());
        type(withdraw, R.id.et_points, "200");
        click(withdraw, R.id.btn_submit);
        waitForToast("Server Error");
        // Limits still load here, so the transfer reaches the server and gets the scripted error.
        submitTransfer(transfer(), "9000000002", "50");
        waitForToast("Server Error");
        assertEquals(1000, server.balance("1"));
        // A user with no payout details, as a true status with no rows: nothing to prefill.
        BankMethodActivity bank = Robolectric.buildActivity(BankMethodActivity.class).setup().get();
        waitFor(() -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("", text(bank, R.id.et_bankname));

        // No limits (an HTTP error, or no rows): nothing is sent.
        answer("AppLimitations", HTTP_ERROR, "{}");
        TransferPointsActivity transfer = transfer();
        // settle lets the failed limits reply be handled first, so the not-loaded toast is the
        // final state, not a race with the reply.
        settle();
        type(transfer, R.id.et_mobile, "9000000002");
        type(transfer, R.id.et_points, "50");
        click(transfer, R.id.btn_submit);
        assertEquals("Transfer limits not loaded yet", ShadowToast.getTextOfLatestToast());
        answer("AppLimitations", 200, NO_ROWS);
        // NO_ROWS for the limits behaves like the HTTP error: the withdraw screen loads a balance
        // but never gets limits.
        WithdrawFundsActivity early = Robolectric.buildActivity(WithdrawFundsActivity.class).setup().get();
        waitFor(() -> text(early, R.id.tv_walletbalance).equals("1000"));
        settle();
        type(early, R.id.et_points, "200");
        click(early, R.id.btn_submit);
        assertEquals("Withdraw limits not loaded yet", ShadowToast.getTextOfLatestToast());

        // No balance: the screen keeps its 0.
        answer("UserWalletBalance", HTTP_ERROR, "{}");
        // Clears earlier "Server Error" toasts, so only this screen's own failed balance call can
        // satisfy the wait.
        ShadowToast.reset();
        TransferPointsActivity noBalance = Robolectric.buildActivity(TransferPointsActivity.class).setup().get();
        waitFor(() -> ShadowToast.showedToast("Server Error"));
        // Without a balance reply, the view keeps its initial "0".
        assertEquals("0", text(noBalance, R.id.tv_walletbalance));
        assertEquals(1000, server.balance("1"));
    }

    @Test
    public void transactionHistoryLeftBeforeItsReplyComes() {
        // The extra argument goes with the test's premise that the error reply arrives only after
        // the screen is left.
        answer("WalletTransaction", HTTP_ERROR, "{}", 500);
        ActivityController<DepositHistoryActivity> history = Robolectric.buildActivity(DepositHistoryActivity.class).setup();
        waitFor(() -> history.get().findViewById(R.id.rec_allhistory) != null);
        // Destroying the screen and then settling delivers the late reply to a destroyed screen;
        // the test passes if nothing throws.
        history.pause().stop().destroy();
        settle();
    }
}
