/*
 * Covers the starline side against GameServer. The play screen loads rates and two games, a game
 * row opens its detail screen, a bet-type image opens the form, and the form queues bids and
 * places them. form() builds that whole chain afresh on each call, so every form comes from a new
 * play screen. Tests read and set server balances and declared results directly. Helpers lay lists
 * out at a fixed width before they read rows.
 */
package com.example.milangame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.example.milangame.Retrofit.Model.StarLineMultipleBidPlaceModel;
import com.example.milangame.StarLine.PlayStarLineActivity;
import com.example.milangame.StarLine.StarLineBidHistory;
import com.example.milangame.StarLine.StarLineGameDetailActivity;
import com.example.milangame.StarLine.StarLineGameformActivity;
import com.example.milangame.StarLine.StarLineMultipleBidPlaceAdapter;
import com.example.milangame.StarLine.StarLineWinHistory;
import com.example.milangame.StarLine.StarlineChartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;

/**
 * Starline games and rates, bet types, the form, the chart and the histories, against the
 * stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class StarlineJobsTest extends TestSupport {

    /**
     * Looks under any view, so both rows and a window's decor view work as the parent.
     */
    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Lays the list out and returns the row at this position. */
    private static View row(RecyclerView list, int position) {
        // Measuring at an exact 1080 width with unbounded height and laying out binds the rows;
        // without it findViewHolderForAdapterPosition returns null.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Clicks the view and opens the screen it started with that intent. */
    private static <T extends Activity> T follow(Activity from, View view, Class<T> cls) {
        view.performClick();
        // Consumes the started intent. If the click started nothing, getComponent on the null
        // intent throws; if it started another screen, the assertion fails.
        Intent intent = nextStarted(from);
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** The starline screen with its rates and two games loaded. */
    private static PlayStarLineActivity starline() {
        storeUser("1", "Test User", "9000000001");
        PlayStarLineActivity play = Robolectric.buildActivity(PlayStarLineActivity.class).setup().get();
        RecyclerView games = play.findViewById(R.id.rec_starlinegame);
        // The last rate label stands for the rates reply having arrived, checked together with
        // both game rows.
        waitFor(() -> games.getAdapter().getItemCount() == 2 && !text(play.getWindow().getDecorView(), R.id.triplepannadigitvalue2).isEmpty());
        return play;
    }

    /** Opens the form for one bet type of game 1, once its wallet balance shows. */
    private static StarLineGameformActivity form(int betType) {
        PlayStarLineActivity play = starline();
        View game1 = row(play.findViewById(R.id.rec_starlinegame), 0);
        // Row 0 is game 1, and its detail screen is built from the intent the row started.
        StarLineGameDetailActivity detail = follow(play, game1.findViewById(R.id.llytstarlinegame), StarLineGameDetailActivity.class);
        StarLineGameformActivity form = follow(detail, detail.findViewById(betType), StarLineGameformActivity.class);
        // Waits only until the balance label has any text, not for a particular amount.
        waitFor(() -> !((TextView) form.findViewById(R.id.tv_walletbalance)).getText().toString().isEmpty());
        return form;
    }

    /**
     * Sets the value and the points, then presses Add Bid; other fields keep their text.
     */
    private static void bid(Activity form, int valueField, String value, String points) {
        ((TextView) form.findViewById(valueField)).setText(value);
        ((TextView) form.findViewById(R.id.et_points)).setText(points);
        click(form, R.id.btn_submit);
    }

    private static void placeQueued(Activity form) {
        // The reset makes the wait stop at this submit's toast, not an earlier one; callers check
        // the text afterwards.
        ShadowToast.reset();
        click(form, R.id.btn_submitgame);
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null);
    }

    /**
     * Presses show history with the screen's default dates, without picking a from date.
     */
    private static <T extends Activity> RecyclerView history(Class<T> cls, int list) {
        T screen = Robolectric.buildActivity(cls).setup().get();
        click(screen, R.id.btn_showhistory);
        RecyclerView rows = screen.findViewById(list);
        waitFor(() -> rows.getAdapter() != null);
        return rows;
    }

    @Test
    public void ratesGamesBetTypesFormAndPlace() {
        PlayStarLineActivity play = starline();
        View decor = play.getWindow().getDecorView();
        assertEquals("10-100 10-1600 10-3200 10-10000", text(decor, R.id.singledigitvalue1) + "-" + text(decor, R.id.singledigitvalue2)
                + " " + text(decor, R.id.singlepannadigitvalue1) + "-" + text(decor, R.id.singlepannadigitvalue2)
                + " " + text(decor, R.id.doublepannadigitvalue1) + "-" + text(decor, R.id.doublepannadigitvalue2)
                + " " + text(decor, R.id.triplepannadigitvalue1) + "-" + text(decor, R.id.triplepannadigitvalue2));
        RecyclerView games = play.findViewById(R.id.rec_starlinegame);
        // Row 1 is game 2, which shows a placeholder result and a closed status.
        assertEquals("xxx-x Closed", text(row(games, 1), R.id.tv_digit) + " " + text(row(games, 1), R.id.tv_marketstatus));

        // A cancelled bid gives its points back to the balance shown.
        StarLineGameformActivity cancelled = form(R.id.img_singledigit);
        View balance = cancelled.getWindow().getDecorView();
        waitFor(() -> text(balance, R.id.tv_walletbalance).equals("1000"));
        bid(cancelled, R.id.et_digit, "5", "10");
        // Queuing 10 points lowers the shown balance to 990.0, and cancelling restores 1000.0,
        // both printed as doubles.
        assertEquals("990.0", text(balance, R.id.tv_walletbalance));
        row(cancelled.findViewById(R.id.rec_multiplebidplace), 0).findViewById(R.id.img_cancel).performClick();
        assertEquals("1000.0", text(balance, R.id.tv_walletbalance));

        // Each bet type's form queues its bid for game 1 on the game's date and places it.
        int[] types = {R.id.img_singledigit, R.id.img_singlepana, R.id.img_doublepana, R.id.img_triplepana};
        // Pairs by index with types and values: each bet-type image with its expected title and
        // the value typed.
        String[] titles = {"Single Digit", "Single Panna", "Double Panna", "Triple Panna"};
        String[] values = {"6", "123", "112", "555"};
        for (int i = 0; i < types.length; i++) {
            StarLineGameformActivity form = form(types[i]);
            assertEquals(titles[i], text(form.getWindow().getDecorView(), R.id.txt_title));
            // Single digit uses the digit field, and the three panna types use the panna field.
            bid(form, i == 0 ? R.id.et_digit : R.id.et_openpanna, values[i], "10");
            RecyclerView queue = form.findViewById(R.id.rec_multiplebidplace);
            StarLineMultipleBidPlaceModel queued = ((StarLineMultipleBidPlaceAdapter) queue.getAdapter()).getDataList().get(0);
            // The queued model carries game id 1, today's ISO date and the typed value.
            assertEquals("1 " + LocalDate.now() + " " + values[i], queued.getStr_gameid() + " " + queued.getStr_gamedate() + " " + queued.getValue());
            placeQueued(form);
            assertEquals("Bid placed successfully", ShadowToast.getTextOfLatestToast());
            assertEquals(0, queue.getAdapter().getItemCount());
        }
        // Four placed bids of 10 points each leave 1000 − 40.
        assertEquals(960, server.balance("1"));
    }

    @Test
    public void chartShowsDeclaredResultsInTheirSlots() {
        // 456 sums to 15 and 123 to 6, so the digits shown are 5 and 6.
        server.declareStarlineResult("1", "456");
        server.declareStarlineResult("2", "123");
        storeUser("1", "Test User", "9000000001");
        StarlineChartActivity chart = Robolectric.buildActivity(StarlineChartActivity.class).setup().get();
        RecyclerView days = chart.findViewById(R.id.rec_starlinechart);
        waitFor(() -> days.getAdapter() != null);
        View today = row(days, 0);
        assertEquals(LocalDate.now().toString(), text(today, R.id.tv_date));
        RecyclerView slots = today.findViewById(R.id.recycer_resut);
        // The day's row holds 13 slots, and only the first four are checked.
        assertEquals(13, slots.getAdapter().getItemCount());
        // Game 2's result fills slot 0 and game 1's fills slot 1; slots without a result show ***
        // and *.
        String[] expected = {"123 6", "456 5", "*** *", "*** *"};
        for (int i = 0; i < expected.length; i++) {
            View slot = row(slots, i);
            assertEquals(expected[i], text(slot, R.id.tv_pana) + " " + text(slot, R.id.tv_digit));
        }
    }

    @Test
    public void bidHistoryBetweenTwoDates() {
        StarLineGameformActivity form = form(R.id.img_singlepana);
        bid(form, R.id.et_openpanna, "123", "20");
        placeQueued(form);
        RecyclerView bids = history(StarLineBidHistory.class, R.id.rec_bidhistory);
        View bid = row(bids, 0);
        // The bid row shows the single panna 123 with its 20 points.
        assertEquals("Starline 1 (Single Pana) Open:123 ₹20", text(bid, R.id.tv_gamename) + " " + text(bid, R.id.tv_gametype)
                + " " + text(bid, R.id.tv_panna) + " " + text(bid, R.id.win_amounts));
    }

    @Test
    public void winHistoryAfterADeclaredResult() {
        StarLineGameformActivity form = form(R.id.img_singledigit);
        bid(form, R.id.et_digit, "6", "10");
        placeQueued(form);
        // Before any result is declared, the win history finds nothing and says so in a toast.
        click(Robolectric.buildActivity(StarLineWinHistory.class).setup().get(), R.id.btn_showhistory);
        waitForToast("Data Not Found!");
        server.declareStarlineResult("1", "123");
        View win = row(history(StarLineWinHistory.class, R.id.rec_bidhistory), 0);
        // Digit 6 wins on 123 (1+2+3=6) at the 10-100 rate, so 10 points pay 100 and the balance
        // is 1000 − 10 + 100 = 1090.
        assertEquals("Starline 1 (Single Digit) ₹100", text(win, R.id.tv_gamename) + " " + text(win, R.id.tv_gametype) + " " + text(win, R.id.win_amounts));
        assertEquals(1090, server.balance("1"));
    }

    @Test
    public void formRefusesEmptyDigitsEmptyPointsPointsAboveBalanceAndAPastGame() {
        StarLineGameformActivity form = form(R.id.img_singledigit);
        RecyclerView queue = form.findViewById(R.id.rec_multiplebidplace);
        bid(form, R.id.et_digit, "", "10");
        assertEquals("Enter Digits", ((TextView) form.findViewById(R.id.et_digit)).getError());
        // Points of "." and empty points both put "Enter Digits" on the points field.
        bid(form, R.id.et_digit, "5", ".");
        assertEquals("Enter Digits", ((TextView) form.findViewById(R.id.et_points)).getError());
        bid(form, R.id.et_digit, "5", "");
        assertEquals("Enter Digits", ((TextView) form.findViewById(R.id.et_points)).getError());
        // 1001 is above the 1000 balance, so the error view shows and nothing is queued.
        bid(form, R.id.et_digit, "5", "1001");
        assertEquals(form.getString(R.string.points_err_msg), ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, form.findViewById(R.id.et_points_error).getVisibility());
        assertEquals(0, queue.getAdapter().getItemCount());

        // Game 2 is past its time: its row opens nothing.
        PlayStarLineActivity play = starline();
        // Row 1 is game 2, past its time, so its click starts no screen.
        row(play.findViewById(R.id.rec_starlinegame), 1).findViewById(R.id.llytstarlinegame).performClick();
        assertNull(nextStarted(play));
    }
}
