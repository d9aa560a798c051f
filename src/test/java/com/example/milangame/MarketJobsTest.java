/*
 * Drives the main-market screens under Robolectric against GameServer, and reads or sets its
 * balances and declared results directly. Each test builds the screens in the order a user reaches
 * them. Home lists the games, a row opens the bet-type screen, and a bet type sends the intent
 * that opens the bid form. The form queues bids and then places them in one submit. Helpers lay
 * lists out at a fixed width so that row holders exist before they are clicked or read, and
 * waitFor runs the main looper until replies land. The inherited setup resets the server before
 * every test, so each test starts from the 1000 balance its assertions count down from.
 */
package com.example.milangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.Activity.BidHistoryActivity;
import com.example.milangame.Activity.GameDetailFormActivity;
import com.example.milangame.Activity.GameRateActivity;
import com.example.milangame.Activity.GameTimeDetailActivity;
import com.example.milangame.Activity.MainActivity;
import com.example.milangame.Activity.MorningChartActivity;
import com.example.milangame.Activity.WinHistoryActivity;
import com.example.milangame.Adapter.MorningChartAdapter;
import com.example.milangame.Retrofit.Model.ResponseMorning.ResultItem;
import com.example.milangame.Retrofit.app.PreferencesManager;
import com.example.milangame.Retrofit.retrofit.API_Config;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;

/**
 * Playing a market (bet types, the bid form), bid and win history, rates and charts.
 */
@RunWith(RobolectricTestRunner.class)
public class MarketJobsTest extends TestSupport {

    /**
     * Positions of the three games in the home list, matching the count of 3 that home() waits
     * for.
     */
    private static final int MORNING = 0, DAY = 1, NIGHT = 2;

    /** Home with the games listed and the limits stored. */
    private static MainActivity home() {
        // The user is stored before the screen is built, so it is already in preferences when
        // setup runs.
        storeUser("1", "Test User", "9000000001");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView games = main.findViewById(R.id.rec_gametime);
        // Waits for both the three game rows and a non-empty stored maximum bid, since these two
        // may arrive at different times.
        waitFor(() -> games.getAdapter().getItemCount() == 3 && !new PreferencesManager(main).getmax_bid().isEmpty());
        return main;
    }

    /** Clicks the view of a list row, as a finger would. */
    private static void clickRow(RecyclerView list, int position, int id) {
        // A RecyclerView makes no holders until it is measured and laid out. A 1080-pixel exact
        // width with unbounded height binds the rows, so findViewHolderForAdapterPosition does not
        // return null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.findViewById(id).performClick();
    }

    /** The bet types screen of the home row, after the profile check. */
    private static GameTimeDetailActivity betTypes(MainActivity main, int row) {
        clickRow(main.findViewById(R.id.rec_gametime), row, R.id.llytgametime);
        // The bet-type screen starts only after the profile check answers, so the looper runs
        // until an intent is queued.
        waitFor(() -> shadowOf(main).peekNextStartedActivity() != null);
        Intent intent = nextStarted(main);
        assertEquals(GameTimeDetailActivity.class.getName(), intent.getComponent().getClassName());
        // The same intent is handed on, so the new screen gets the row's extras, such as gameid.
        return Robolectric.buildActivity(GameTimeDetailActivity.class, intent).setup().get();
    }

    /** Clicks a bet type and returns the form intent it sends (null when refused). */
    private static Intent pick(GameTimeDetailActivity types, int image) {
        click(types, image);
        // nextStarted consumes the started intent, so a refused pick returns null and a later call
        // sees only newer starts.
        return nextStarted(types);
    }

    /** Opens the form with the balance loaded. */
    private static GameDetailFormActivity form(Intent intent, String tool) {
        // The copy leaves the caller's intent unchanged while it adds the toolData extra, given
        // here as the bet type's title.
        GameDetailFormActivity form = Robolectric.buildActivity(GameDetailFormActivity.class,
                new Intent(intent).putExtra("toolData", tool)).setup().get();
        // Waits until the label no longer reads "0". With a zero balance on the server this wait
        // would time out.
        waitFor(() -> !text(form, R.id.tv_walletbalance).equals("0"));
        return form;
    }

    /** Fills the fields (id, text, id, text ...) and presses Add Bid. */
    private static void add(Activity form, Object... fields) {
        // Reads the arguments two at a time as id, text pairs. An odd count throws
        // ArrayIndexOutOfBoundsException.
        for (int i = 0; i < fields.length; i += 2) {
            ((EditText) form.findViewById((Integer) fields[i])).setText((String) fields[i + 1]);
        }
        // Fields that are not named keep their earlier text, and later calls rely on this. For
        // example, add(form, R.id.et_points, "1001") reuses the panna typed before it.
        click(form, R.id.btn_submit);
    }

    private static RecyclerView queue(Activity form) {
        return form.findViewById(R.id.rec_multiplebidplace);
    }

    /**
     * Submits the queued bids and blocks until a toast with exactly this text shows; otherwise it
     * times out after ten seconds.
     */
    private static void place(Activity form, String message) {
        click(form, R.id.btn_submitgame);
        waitForToast(message);
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Runs the same layout pass as clickRow, then reads one TextView inside the row.
     */
    private static String rowText(RecyclerView list, int position, int id) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    /** Sets the from date through its date picker, then shows the history. */
    private static RecyclerView history(Activity screen, int list, LocalDate from) {
        // The picker is the latest dialog because the click opens it at once. updateDate takes a
        // zero-based month, hence the minus one.
        click(screen, R.id.llyt_fromdate);
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        picker.updateDate(from.getYear(), from.getMonthValue() - 1, from.getDayOfMonth());
        picker.getButton(Dialog.BUTTON_POSITIVE).performClick();
        // Show history is pressed only after the positive button has set the from date.
        click(screen, R.id.btn_showhistory);
        RecyclerView rows = screen.findViewById(list);
        // The adapter is set only when the reply arrives, so a non-null adapter marks the rows as
        // loaded.
        waitFor(() -> rows.getAdapter() != null);
        return rows;
    }

    @Test
    public void playMarketFromHome() {
        // Row 0 (MORNING) with the single digit image; its game id extra is "1".
        Intent single = pick(betTypes(home(), MORNING), R.id.tv_single);
        assertEquals("1", single.getStringExtra("gameid"));
        GameDetailFormActivity form = form(single, "Single Digit");
        assertEquals("1000", text(form, R.id.tv_walletbalance));
        assertTrue(((RadioButton) form.findViewById(R.id.btn_openradio)).isChecked());

        add(form, R.id.et_digit, "5", R.id.et_points, "10");
        add(form, R.id.et_digit, "7", R.id.et_points, "20");
        assertEquals(2, queue(form).getAdapter().getItemCount());
        // Cancelling row 0 drops the 5 for 10 points. The 7 for 20 moves up to row 0, and the
        // shown balance becomes 1000 − 20 = 980.0, printed as a double.
        clickRow(queue(form), 0, R.id.img_cancel);
        assertEquals("7", rowText(queue(form), 0, R.id.tv_digitvalue));
        assertEquals("980.0", text(form, R.id.tv_walletbalance));

        // After placing, the server balance matches the shown one, the queue is empty and the
        // place button is hidden.
        place(form, "Bid placed successfully");
        assertEquals(980, server.balance("1"));
        assertEquals(0, queue(form).getAdapter().getItemCount());
        assertEquals(View.GONE, form.findViewById(R.id.btn_submitgame).getVisibility());
    }

    @Test
    public void eachBetTypeTakesItsInputs() {
        GameTimeDetailActivity types = betTypes(home(), MORNING);
        // Pairs by index with inputs: each bet-type image with the field values it needs. Points
        // are set to 10 separately for every form.
        int[] images = {R.id.tv_jodi, R.id.tv_singlepana, R.id.tv_doublepana, R.id.tv_triplepana, R.id.tv_sangamhalf, R.id.tv_sangamfull};
        Object[][] inputs = {
                {R.id.et_digit, "66"}, {R.id.et_openpanna, "123"}, {R.id.et_openpanna, "556"}, {R.id.et_openpanna, "777"},
                {R.id.et_opendigit, "6", R.id.et_closepanna, "556"}, {R.id.et_sangumopenpanna, "123", R.id.et_closepanna, "556"}};
        for (int i = 0; i < images.length; i++) {
            Intent intent = pick(types, images[i]);
            GameDetailFormActivity form = form(intent, intent.getStringExtra("toolData"));
            ((EditText) form.findViewById(R.id.et_points)).setText("10");
            add(form, inputs[i]);
            // Half sangam also queues a close-session bid, so that type places two bids and its
            // toast counts them.
            if (images[i] == R.id.tv_sangamhalf) {
                // the close session takes the open panna and the close digit instead
                click(form, R.id.btn_closeradio);
                assertEquals(View.VISIBLE, form.findViewById(R.id.llytclosedigit).getVisibility());
                add(form, R.id.et_sangumopenpanna, "123", R.id.et_closedigit, "6");
            }
            place(form, images[i] == R.id.tv_sangamhalf ? "2 bids placed successfully" : "Bid placed successfully");
            // Without the reset, the next iteration's wait would pass at once on this iteration's
            // identical toast.
            ShadowToast.reset();
        }
        // Seven bids of 10 points, one per type plus the second half sangam bid, leave 1000 − 70.
        assertEquals(1000 - 70, server.balance("1"));

        // Open 123 (6), close 556 (6): all win but the double and triple panna (open session).
        server.declareResult("1", "123", "556");
        // The winnings add to the 930 left. They are 950 for jodi 66 at the 10-950 rate, 1500 for
        // the single panna, 10000 for each of the two half sangam bids, and 100000 for the full
        // sangam at the 10-100000 rate.
        assertEquals(930 + 950 + 1500 + 10000 * 2 + 100000, server.balance("1"));
    }

    @Test
    public void bidAndWinHistoryBetweenTwoDates() {
        GameDetailFormActivity form = form(pick(betTypes(home(), MORNING), R.id.tv_single), "Single Digit");
        add(form, R.id.et_digit, "6", R.id.et_points, "10");
        place(form, "Bid placed successfully");
        // Open panna 123 has digit 6, which settles the single digit 6 bid; no close result is
        // declared.
        server.declareResult("1", "123", null);

        BidHistoryActivity bids = Robolectric.buildActivity(BidHistoryActivity.class).setup().get();
        RecyclerView rows = history(bids, R.id.rec_bidhistory, LocalDate.now().minusDays(7));
        // The label shows month and day without leading zeros, which the replace of "-0"
        // reproduces from the ISO date.
        assertEquals(LocalDate.now().minusDays(7).toString().replace("-0", "-"), text(bids, R.id.tv_fromdate));
        assertEquals(1, rows.getAdapter().getItemCount());
        assertEquals("Morning Star (Single Digit) Open:6 ₹10 Session:Open", rowText(rows, 0, R.id.tv_gamename) + " "
                + rowText(rows, 0, R.id.tv_gametype) + " " + rowText(rows, 0, R.id.tv_panna) + " "
                + rowText(rows, 0, R.id.win_amounts) + " " + rowText(rows, 0, R.id.tv_session));

        WinHistoryActivity wins = Robolectric.buildActivity(WinHistoryActivity.class).setup().get();
        rows = history(wins, R.id.rec_bidhistory, LocalDate.now().minusDays(1));
        // 10 points on the winning digit at the 10-95 single rate pay 95.
        assertEquals("Morning Star ₹95", rowText(rows, 0, R.id.tv_gamename) + " " + rowText(rows, 0, R.id.win_amounts));
    }

    @Test
    public void gameRates() {
        storeUser("1", "Test User", "9000000001");
        GameRateActivity rates = Robolectric.buildActivity(GameRateActivity.class).setup().get();
        waitFor(() -> !text(rates, R.id.singledigitvalue2).isEmpty());
        // Each pair joins a rate's two labels with "-".
        assertEquals("10-95 10-950 10-100000", text(rates, R.id.singledigitvalue1) + "-" + text(rates, R.id.singledigitvalue2)
                + " " + text(rates, R.id.jodidigitvalue1) + "-" + text(rates, R.id.jodidigitvalue2)
                + " " + text(rates, R.id.sangamfulldigitvalue1) + "-" + text(rates, R.id.sangamfulldigitvalue2));

        // An HTTP error, or a true status with no rows: the screen says so and keeps its labels.
        answer("GameRates", HTTP_ERROR, "{}");
        // Only screens built after answer() use the routed reply, so a new screen is built for
        // each case.
        Robolectric.buildActivity(GameRateActivity.class).setup();
        waitForToast("Server Error");
        answer("GameRates", 200, NO_ROWS);
        GameRateActivity empty = Robolectric.buildActivity(GameRateActivity.class).setup().get();
        waitForToast("");
        // With no rows, the rate label stays empty.
        assertEquals("", text(empty, R.id.singledigitvalue2));
    }

    @Test
    public void chartFromTheRowIcon() {
        // The result is declared for game 2 before home loads, so the DAY row's chart has a row to
        // show.
        server.declareResult("2", "123", "556");
        MainActivity main = home();
        // The intent is read right after the click, with no wait, so the chart icon must start the
        // screen synchronously.
        clickRow(main.findViewById(R.id.rec_gametime), DAY, R.id.tv_img1);
        MorningChartActivity chart = Robolectric.buildActivity(MorningChartActivity.class, nextStarted(main)).setup().get();
        assertEquals("Day Star", text(chart, R.id.Title));
        RecyclerView cells = chart.findViewById(R.id.morning_chart);
        waitFor(() -> cells.getAdapter() != null);
        // The middle cell joins the open and close digits, 6 and 6, between the two pannas.
        assertEquals("123 66 556", rowText(cells, 0, R.id.tv_start) + " " + rowText(cells, 0, R.id.tv_middle) + " " + rowText(cells, 0, R.id.tv_end));

        // A row holder that showed the red 66 shows a plain 67 in black.
        List<ResultItem> rows = new Gson().fromJson("[{\"open_pana\":\"123\",\"open_digit\":\"6\",\"close_pana\":\"556\",\"close_digit\":\"6\"},"
                + "{\"open_pana\":\"123\",\"open_digit\":\"6\",\"close_pana\":\"557\",\"close_digit\":\"7\"}]", new TypeToken<List<ResultItem>>() {}.getType());
        // Builds the adapter directly, so both rows can be bound in turn to one holder.
        MorningChartAdapter adapter = new MorningChartAdapter(rows, chart);
        MorningChartAdapter.ViewHolder holder = adapter.onCreateViewHolder(cells, 0);
        adapter.onBindViewHolder(holder, 0);
        TextView middle = holder.itemView.findViewById(R.id.tv_middle);
        assertEquals(Color.RED, middle.getCurrentTextColor());
        adapter.onBindViewHolder(holder, 1);
        assertEquals("67", middle.getText().toString());
        assertEquals(Color.BLACK, middle.getCurrentTextColor());
    }

    @Test
    public void formRefusesBadBids() {
        GameTimeDetailActivity types = betTypes(home(), MORNING);
        GameDetailFormActivity form = form(pick(types, R.id.tv_singlepana), "Single Pana");
        // With no panna typed, the panna field gets the error and nothing is queued.
        add(form, R.id.et_points, "10");
        assertEquals("Enter Digits", ((EditText) form.findViewById(R.id.et_openpanna)).getError().toString());
        add(form, R.id.et_openpanna, "123", R.id.et_points, "");
        assertEquals("Enter Points", ((EditText) form.findViewById(R.id.et_points)).getError().toString());
        // 1001 lies inside the 10 to 10000 range but is above the 1000 balance, so the balance
        // error shows; the panna 123 typed earlier is kept.
        add(form, R.id.et_points, "1001");
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_points_error).getVisibility());
        assertEquals(form.getString(R.string.points_err_msg), ShadowToast.getTextOfLatestToast());
        add(form, R.id.et_points, "5");
        assertEquals("Bid points must be between 10 and 10000", ShadowToast.getTextOfLatestToast());
        // A lone "." queues nothing.
        add(form, R.id.et_points, ".");
        assertEquals(0, queue(form).getAdapter().getItemCount());

        // With 20000 on the server and a new form, 10001 passes the balance check and reaches the
        // upper range check.
        server.setBalance("1", 20000);
        form = form(pick(types, R.id.tv_singlepana), "Single Pana");
        ShadowToast.reset();
        add(form, R.id.et_openpanna, "123", R.id.et_points, "10001");
        assertEquals("Bid points must be between 10 and 10000", ShadowToast.getTextOfLatestToast());

        // A queued bid past the balance the server now holds is refused and stays queued.
        add(form, R.id.et_points, "500");
        // The balance drops only on the server after the bid is queued, so the form's own check
        // passed and the refusal comes from the place call.
        server.setBalance("1", 100);
        place(form, "Insufficient wallet balance");
        assertEquals(100, server.balance("1"));
        assertEquals(1, queue(form).getAdapter().getItemCount());
    }

    @Test
    public void closedMarketAndTimePast() {
        MainActivity main = home();
        clickRow(main.findViewById(R.id.rec_gametime), NIGHT, R.id.llytgametime);
        // The NIGHT game is closed, so clicking its row starts nothing.
        assertNull(nextStarted(main));

        // Past its open time: Jodi and the sangams refuse, and the form takes only the Close session.
        GameTimeDetailActivity types = betTypes(main, DAY);
        for (int image : new int[]{R.id.tv_jodi, R.id.tv_sangamhalf, R.id.tv_sangamfull}) {
            ShadowToast.reset();
            // A refused type starts no screen, so pick returns null; only the toast's prefix is
            // checked.
            assertNull(pick(types, image));
            assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Service Not avail"));
        }
        GameDetailFormActivity form = form(pick(types, R.id.tv_doublepana), "Double Pana");
        RadioButton open = form.findViewById(R.id.btn_openradio);
        // performClick still reaches the disabled open radio; it shows a toast and the close
        // session stays chosen.
        assertFalse(open.isEnabled());
        open.performClick();
        assertEquals("Open session is closed", ShadowToast.getTextOfLatestToast());
        assertTrue(((RadioButton) form.findViewById(R.id.btn_closeradio)).isChecked());
        add(form, R.id.et_openpanna, "556", R.id.et_points, "10");
        place(form, "Bid placed successfully");

        // The chart's dialog goes away when the server can't be reached.
        API_Config.URL = "http://127.0.0.1:9/";
        Robolectric.buildActivity(MorningChartActivity.class, new Intent().putExtra("id", "1")).setup();
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("127.0.0.1"));
        // The progress dialog is dismissed after the failure.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
