// Stand-in for the game server (which can't be had here): in-process HTTP on 127.0.0.1; see the class comment.
package com.example.milangame.stubs;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.imageio.ImageIO;

import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

/**
 * A plain stand-in for the game's HTTP server, which can't be had here. It runs in-process on
 * 127.0.0.1 (okhttp's MockWebServer with a Dispatcher) and keeps its state in memory. It answers
 * every path of ApiServices (form POSTs under "Appapi/", JSON replies keyed as the app's models)
 * from what it was sent and what it holds, and serves the banner images at "banner/N.png".
 *
 * Seeded on reset(): users "1" Test User 9000000001 / secret1 / pin 1234, balance 1000 (one
 * "Opening balance" credit row), and "2" Other User 9000000002 / secret2 / pin 5678, balance 0;
 * main markets "1" Morning Star (opens in 60 min, closes in 120), "2" Day Star (opened 60 min ago,
 * closes in 120), "3" Night Star (opened 180 min ago, closed 60 min ago); starline "1" Starline 1
 * (in 60 min), "2" Starline 2 (60 min ago). Times are clamped into the current day.
 * Dates: "yyyy-MM-dd"; timestamps "yyyy-MM-dd HH:mm:ss"; market times "hh:mm a"; withdraw window
 * "00:00" to "23:59" (the app compares them as "HH:mm").
 * Bids ("data" = JSON array of {str_userid, str_gameid, str_gamedate, str_tool, tv_pointsvalue,
 * value, session "Open"/"Close", ignored for jodi and sangams}): half sangam value "D-PPP" (open
 * digit, close pana) or "PPP-D" (open pana, close digit), full sangam "PPP-PPP" (open, close);
 * other bet types the bare digits. New users from Register: status "true", transfer_status "false".
 */
public final class GameServer {

    private static final Logger MOCK_LOG = Logger.getLogger(MockWebServer.class.getName());
    private static final String[] PAY_KEYS = {"bank_name", "branch", "account_holder_name", "account_no", "ifsc_code", "paytm", "phonepe", "google_pay"};
    private static final int[] BANNER_COLOURS = {0x3F51B5, 0xE91E63, 0x009688};
    private static GameServer instance;

    private final MockWebServer web = new MockWebServer();
    private final Gson gson = new GsonBuilder().disableHtmlEscaping().create();
    private final Random random = new Random();
    private final Map<String, int[]> rates = new LinkedHashMap<>();
    private final Map<String, int[]> starlineRates = new LinkedHashMap<>();
    private final Map<String, User> users = new LinkedHashMap<>();
    private final Map<String, String> pendingOtps = new HashMap<>();
    private final Map<String, String> lastOtps = new HashMap<>();
    private final Set<String> resetVerified = new HashSet<>();
    private final Map<String, Game> games = new LinkedHashMap<>();
    private final Map<String, Game> starlines = new LinkedHashMap<>();
    private final List<JsonObject> ledger = new ArrayList<>();
    private final List<JsonObject> withdrawals = new ArrayList<>();
    private final List<Bid> bids = new ArrayList<>();
    private final List<Result> results = new ArrayList<>();
    private int seq;

    private static final class User {
        String id, name, mobile, password, pin, email, date, status = "true", transfer = "true",
                logout = "true", loginTime = "";
        boolean verified = true, deleted;
        int balance;
        final Map<String, String> pay = new LinkedHashMap<>();
    }

    private record Game(String id, String name, int open, int close) {
    }

    private static final class Bid {
        String txn, user, game, gameDate, type, kind, value, session, date, winTxn, winDate;
        LocalDate day, winDay;
        int id, points, win;
        boolean starline, settled;
    }

    /** A declared result of one game on one day; close is null until declared (starline: open only). */
    private static final class Result {
        String game, open, close, openDate, closeDate;
        LocalDate day;
        int id;
        boolean starline;
    }

    private GameServer() {
        MOCK_LOG.setLevel(Level.WARNING);
        rates.put("single_digit", new int[]{10, 95});
        rates.put("jodi_digit", new int[]{10, 950});
        rates.put("single_pana", new int[]{10, 1500});
        rates.put("double_pana", new int[]{10, 3000});
        rates.put("tripple_pana", new int[]{10, 7000});
        rates.put("half_sangam", new int[]{10, 10000});
        rates.put("full_sangam", new int[]{10, 100000});
        starlineRates.put("single_digit", new int[]{10, 100});
        starlineRates.put("single_pana", new int[]{10, 1600});
        starlineRates.put("double_pana", new int[]{10, 3200});
        starlineRates.put("tripple_pana", new int[]{10, 10000});
    }

    /** The one stand-in of this JVM (class loader), started on first use. */
    public static synchronized GameServer get() {
        if (instance == null) {
            GameServer server = new GameServer();
            server.reset();
            server.web.setDispatcher(new Dispatcher() {
                @Override
                public MockResponse dispatch(RecordedRequest request) {
                    return server.serve(request);
                }
            });
            try {
                server.web.start(InetAddress.getByName("127.0.0.1"), 0);
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            instance = server;
        }
        return instance;
    }

    public String url() {
        return "http://127.0.0.1:" + web.getPort() + "/";
    }

    /** Back to the seeded state; market times are set relative to now. */
    public synchronized void reset() {
        users.clear();
        pendingOtps.clear();
        lastOtps.clear();
        resetVerified.clear();
        ledger.clear();
        withdrawals.clear();
        bids.clear();
        results.clear();
        seq = 0;
        addUser("1", "Test User", "9000000001", "secret1", "1234", "test@example.com");
        addUser("2", "Other User", "9000000002", "secret2", "5678", "other@example.com");
        txn(users.get("1"), true, 1000, "Opening balance", "");
        int m = nowMinute();
        games.clear();
        games.put("1", new Game("1", "Morning Star", Math.min(m + 60, 1438), Math.min(m + 120, 1439)));
        games.put("2", new Game("2", "Day Star", Math.max(m - 60, 0), Math.min(m + 120, 1439)));
        games.put("3", new Game("3", "Night Star", Math.max(m - 180, 0), Math.max(m - 60, 0)));
        starlines.clear();
        starlines.put("1", new Game("1", "Starline 1", Math.min(m + 60, 1439), 0));
        starlines.put("2", new Game("2", "Starline 2", Math.max(m - 60, 0), 0));
    }

    /** The last OTP "sent" to this mobile, or null. */
    public synchronized String otpFor(String mobile) {
        return lastOtps.get(mobile);
    }

    public synchronized int balance(String userId) {
        return user(userId).balance;
    }

    /** Sets the balance as an admin would, with a ledger row for the difference. */
    public synchronized void setBalance(String userId, int balance) {
        User u = user(userId);
        if (balance != u.balance) {
            txn(u, balance > u.balance, Math.abs(balance - u.balance), "Balance adjusted by admin", "");
        }
    }

    public synchronized void setStatus(String userId, String status) {
        user(userId).status = status;
    }

    public synchronized void setTransferStatus(String userId, String status) {
        user(userId).transfer = status;
    }

    public synchronized void setDeleted(String userId, boolean deleted) {
        user(userId).deleted = deleted;
    }

    /** Declares today's result of a main market (closePana null: open only) and settles its bids. */
    public synchronized void declareResult(String gameId, String openPana, String closePana) {
        if (!games.containsKey(gameId) || !openPana.matches("\\d{3}") || closePana != null && !closePana.matches("\\d{3}")) {
            throw new IllegalArgumentException("no game " + gameId + " or bad pana");
        }
        Result r = result(false, gameId, true);
        if (!openPana.equals(r.open)) {
            r.open = openPana;
            r.openDate = now();
        }
        if (closePana != null) {
            r.close = closePana;
            r.closeDate = now();
        }
        for (Bid b : bids) {
            if (!b.starline && !b.settled && b.game.equals(gameId) && b.day.equals(LocalDate.now())) {
                settle(b, r);
            }
        }
    }

    /** Declares today's result of a starline game and settles its bids. */
    public synchronized void declareStarlineResult(String gameId, String pana) {
        if (!starlines.containsKey(gameId) || !pana.matches("\\d{3}")) {
            throw new IllegalArgumentException("no starline game " + gameId + " or bad pana");
        }
        Result r = result(true, gameId, true);
        r.open = pana;
        r.openDate = now();
        for (Bid b : bids) {
            if (b.starline && !b.settled && b.game.equals(gameId) && b.day.equals(LocalDate.now())) {
                settle(b, r);
            }
        }
    }

    // ---- HTTP ----

    private synchronized MockResponse serve(RecordedRequest request) {
        String path = request.getPath() == null ? "" : request.getPath().replaceAll("\\?.*", "");
        try {
            if (path.matches("/banner/\\d+\\.png")) {
                int n = Integer.parseInt(path.replaceAll("\\D", ""));
                if (n >= 1 && n <= BANNER_COLOURS.length) return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(png(BANNER_COLOURS[n - 1])));
            } else if (path.startsWith("/Appapi/")) {
                JsonObject reply = handle(path.substring(8), form(request.getBody().readUtf8()));
                if (reply != null) return new MockResponse().setHeader("Content-Type", "application/json; charset=UTF-8").setBody(gson.toJson(reply));
            }
            return new MockResponse().setResponseCode(404).setBody(gson.toJson(reply(false, "message", "Not found")));
        } catch (RuntimeException e) {
            e.printStackTrace();
            return new MockResponse().setResponseCode(500).setBody(gson.toJson(reply(false, "message", e.toString())));
        }
    }

    private static Map<String, String> form(String body) {
        Map<String, String> fields = new HashMap<>();
        for (String pair : body.split("&")) {
            if (!pair.isEmpty()) {
                int eq = pair.indexOf('=');
                String key = eq < 0 ? pair : pair.substring(0, eq);
                fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return fields;
    }

    private JsonObject handle(String name, Map<String, String> f) {
        User u = users.get(f.getOrDefault("user_id", ""));
        switch (name) {
            case "Register": return register(f);
            case "Login1": case "Login": return login(f);
            case "VerifyOTP": return verifyOtp(f);
            case "VerifyPin": return verifyPin(f);
            case "ForgetPassword": return forgetPassword(f);
            case "ForgetPasswordVerifyOtp": return forgetPasswordVerifyOtp(f);
            case "ChangeForgetPassword": return changeForgetPassword(f);
            case "GetUserDetails": return u == null ? list("message", "User not found", new JsonArray()) : list("message", "", rows(userJson(u)));
            case "UpdateProfile": return updateProfile(u, f);
            case "ChangePassword": return changePassword(u, f);
            case "VerifyUser": return u == null ? list("message", "User not found", new JsonArray()) : list("message", "", rows(obj("delete_status", u.deleted)));
            case "Logout": return logout(u);
            case "UserWalletBalance": return walletBalance(u);
            case "WalletRecharge": return walletRecharge(u, f);
            case "FundTransfer": return fundTransfer(u, f);
            case "WithdrawRequest": return withdrawRequest(u, f);
            case "WithdrawFundHistory": return list("messgae", "No withdraw requests found", u == null ? new JsonArray() : ofUser(withdrawals, u, true));
            case "WalletTransaction": return walletTransaction(u);
            case "SendOtp": return sendOtpTo(u);
            case "AddBank": return addPayment(u, f, "Bank details", "bank_name", "branch", "account_holder_name", "account_no", "ifsc_code");
            case "addPaytm": return addPayment(u, f, "Paytm number", "paytm");
            case "AddPhonepe": return addPayment(u, f, "PhonePe number", "phonepe");
            case "AddGooglePay": return addPayment(u, f, "Google Pay number", "google_pay");
            case "GetPaymentDetails": return paymentDetails(u);
            case "AppLimitations": return list("message", "", rows(appLimitations()));
            case "Banner": return banner();
            case "GetGames": return getGames();
            case "GameRates": return list("messgae", "", rows(rateRow(rates)));
            case "GameStatus": return gameStatus(games.get(f.getOrDefault("game_id", "")), false);
            case "PlacedBid": return placeBids(f, false);
            case "BidHistory": return history(u, f, false, false);
            case "WinHistory": return history(u, f, false, true);
            case "GameChart": return gameChart(f.getOrDefault("game_id", ""));
            case "StarlineGetGames": return starlineGames();
            case "StarlineGameRates": return list("messgae", "", rows(rateRow(starlineRates)));
            case "StarlineGameStatus": return gameStatus(starlines.get(f.getOrDefault("game_id", "")), true);
            case "StarlinePlacedBid": return placeBids(f, true);
            case "StarlineBidHistory": return history(u, f, true, false);
            case "StarlineWinHistory": return history(u, f, true, true);
            case "StarlineGameChart": return starlineChart();
            default: return null;
        }
    }

    // ---- users ----

    private JsonObject register(Map<String, String> f) {
        String name = f.getOrDefault("name", "").trim(), mobile = f.getOrDefault("mobile", "").trim(), password = f.getOrDefault("password", "");
        if (name.isEmpty() || mobile.isEmpty() || password.isEmpty()) return reply(false, "message", "Name, mobile and password are required");
        User u = byMobile(mobile);
        if (u != null && u.verified) return reply(false, "message", "Mobile number already registered");
        if (u == null) {
            u = addUser(String.valueOf(users.keySet().stream().mapToInt(Integer::parseInt).max().orElse(0) + 1), name, mobile, password, "", "");
            u.verified = false;
            u.transfer = "false";
        }
        u.name = name;
        u.password = password;
        u.pin = f.getOrDefault("pin", u.pin);
        sendOtp("register", mobile);
        return reply(true, "message", "OTP sent to " + mobile);
    }

    private JsonObject verifyOtp(Map<String, String> f) {
        User u = byMobile(f.getOrDefault("mobile", ""));
        if (u == null || u.verified) return list("messgae", u == null ? "Mobile number not registered" : "Mobile number already verified", new JsonArray());
        if (!checkOtp("register", u.mobile, f.get("otp"))) return list("messgae", "Invalid OTP", new JsonArray());
        u.verified = true;
        return signedIn(u, "messgae", "OTP verified successfully");
    }

    private JsonObject login(Map<String, String> f) {
        User u = byMobile(f.getOrDefault("mobile", ""));
        if (u == null || !u.password.equals(f.get("password"))) return list("message", "Invalid mobile number or password", new JsonArray());
        return signedIn(u, "message", "Login successfully");
    }

    private JsonObject verifyPin(Map<String, String> f) {
        User u = byMobile(f.getOrDefault("mobile", ""));
        if (u == null || u.pin.isEmpty() || !u.pin.equals(f.get("pin"))) return list("message", "Invalid PIN", new JsonArray());
        return signedIn(u, "message", "PIN verified successfully");
    }

    private JsonObject signedIn(User u, String key, String message) {
        if (!u.verified) return list(key, "Mobile number not verified", new JsonArray());
        if (u.deleted) return list(key, "Your account is blocked, please contact admin", new JsonArray());
        u.loginTime = now();
        u.logout = "false";
        JsonObject reply = list(key, "", rows(userJson(u)));
        reply.addProperty(key, message);
        return reply;
    }

    private JsonObject forgetPassword(Map<String, String> f) {
        User u = byMobile(f.getOrDefault("mobile", ""));
        if (u == null || !u.verified) return reply(false, "messgae", "Mobile number not registered");
        sendOtp("reset", u.mobile);
        return reply(true, "messgae", "OTP sent to " + u.mobile);
    }

    private JsonObject forgetPasswordVerifyOtp(Map<String, String> f) {
        String mobile = f.getOrDefault("mobile", "");
        boolean ok = byMobile(mobile) != null && checkOtp("reset", mobile, f.get("otp"));
        if (ok) {
            resetVerified.add(mobile);
        }
        JsonObject reply = new JsonObject();
        reply.addProperty("status", ok);
        return reply;
    }

    private JsonObject changeForgetPassword(Map<String, String> f) {
        String mobile = f.getOrDefault("mobile", ""), password = f.getOrDefault("password", "");
        User u = byMobile(mobile);
        if (u == null || !resetVerified.contains(mobile)) return reply(false, "messgae", "Verify the OTP first");
        if (password.isEmpty()) return reply(false, "messgae", "Enter new password");
        resetVerified.remove(mobile);
        u.password = password;
        return reply(true, "messgae", "Password changed successfully");
    }

    private JsonObject updateProfile(User u, Map<String, String> f) {
        if (u == null) return reply(false, "messgae", "User not found");
        if (!f.getOrDefault("mobile", "").trim().isEmpty()) {
            u.mobile = f.get("mobile").trim();
        }
        u.email = f.getOrDefault("email", u.email).trim();
        return reply(true, "messgae", "Profile updated successfully");
    }

    private JsonObject changePassword(User u, Map<String, String> f) {
        if (u == null) return reply(false, "messgae", "User not found");
        if (!u.password.equals(f.get("opass"))) return reply(false, "messgae", "Old password is incorrect");
        if (f.getOrDefault("npass", "").isEmpty()) return reply(false, "messgae", "Enter new password");
        u.password = f.get("npass");
        return reply(true, "messgae", "Password changed successfully");
    }

    private JsonObject logout(User u) {
        if (u == null) return reply(false, "messgae", "User not found");
        u.logout = "true";
        return reply(true, "messgae", "Logout successfully");
    }

    // ---- wallet ----

    private JsonObject walletBalance(User u) {
        JsonObject reply = reply(u != null, "message", u == null ? "User not found" : "Success");
        reply.addProperty("balance", u == null ? "0" : String.valueOf(u.balance));
        return reply;
    }

    private JsonObject walletRecharge(User u, Map<String, String> f) {
        int amount = points(f.get("amount"));
        String error = u == null ? "User not found" : amount <= 0 ? "Invalid amount"
                : range(amount, "min_deposite", "max_deposite", "Deposit");
        if (error != null) return reply(false, "messgae", error);
        txn(u, true, amount, "Wallet recharge", "");
        return reply(true, "messgae", "Wallet recharged successfully");
    }

    private JsonObject fundTransfer(User u, Map<String, String> f) {
        User to = byMobile(f.getOrDefault("mobile", "").trim());
        int amount = points(f.get("amount"));
        String error = u == null ? "User not found"
                : !"true".equals(u.transfer) ? "Transfer not allowed, contact admin"
                : to == null || !to.verified || to.deleted ? "No user found with this mobile number"
                : to == u ? "You cannot transfer points to yourself"
                : amount <= 0 ? "Invalid amount"
                : amount > u.balance ? "Insufficient wallet balance"
                : range(amount, "min_transfer", "max_transfer", "Transfer");
        if (error != null) return reply(false, "message", error);
        txn(u, false, amount, "Transfer to " + to.mobile, to.id);
        txn(to, true, amount, "Transfer from " + u.mobile, u.id);
        return reply(true, "message", amount + " points transferred to " + to.mobile);
    }

    private JsonObject withdrawRequest(User u, Map<String, String> f) {
        int amount = points(f.get("amount"));
        String error = u == null ? "User not found" : amount <= 0 ? "Invalid amount"
                : amount > u.balance ? "Insufficient wallet balance"
                : range(amount, "min_withdrawal", "max_withdrawal", "Withdrawal");
        if (error != null) return reply(false, "message", error);
        String mode = f.getOrDefault("payment_mode", "");
        txn(u, false, amount, "Withdraw request (" + mode + ")", "");
        withdrawals.add(obj("user_id", u.id, "txn_id", "WD" + seq, "amount", amount, "payment_mode", mode, "status", "Pending", "reason", "", "date", now()));
        return reply(true, "message", "Withdraw request submitted");
    }

    private JsonObject walletTransaction(User u) {
        JsonArray rows = u == null ? new JsonArray() : ofUser(ledger, u, false);
        JsonObject reply = reply(rows.size() > 0, "message", rows.size() > 0 ? "Success" : "No transactions found");
        reply.add("balance", rows);
        return reply;
    }

    private void txn(User u, boolean credit, int amount, String comment, String otherUser) {
        int opening = u.balance;
        u.balance += credit ? amount : -amount;
        seq++;
        ledger.add(obj("id", seq, "transaction_id", "TXN" + seq, "user_id", u.id, "transfer_user_id", otherUser,
                "txn_type", credit ? "credit" : "debit", "txn_crdt", credit ? amount : 0, "txn_dbdt", credit ? 0 : amount,
                "txn_opbal", opening, "txn_clbal", u.balance, "txn_comment", comment, "txn_date", now()));
    }

    /** The user's rows, newest first; withdraw rows lose their user_id, which their model lacks. */
    private static JsonArray ofUser(List<JsonObject> source, User u, boolean dropUser) {
        JsonArray rows = new JsonArray();
        for (int i = source.size() - 1; i >= 0; i--) {
            if (source.get(i).get("user_id").getAsString().equals(u.id)) {
                JsonObject row = source.get(i).deepCopy();
                if (dropUser) {
                    row.remove("user_id");
                }
                rows.add(row);
            }
        }
        return rows;
    }

    private JsonObject sendOtpTo(User u) {
        if (u == null) return reply(false, "message", "User not found");
        sendOtp("payout", u.mobile);
        return reply(true, "message", "OTP sent to " + u.mobile);
    }

    private JsonObject addPayment(User u, Map<String, String> f, String what, String... keys) {
        if (u == null) return reply(false, "message", "User not found");
        for (String key : keys) {
            if (f.getOrDefault(key, "").trim().isEmpty()) return reply(false, "message", "Enter " + key.replace('_', ' '));
        }
        if (!checkOtp("payout", u.mobile, f.get("otp"))) return reply(false, "message", "Invalid OTP");
        for (String key : keys) {
            u.pay.put(key, f.get(key).trim());
        }
        u.pay.put("date", now());
        return reply(true, "message", what + " added successfully");
    }

    private JsonObject paymentDetails(User u) {
        if (u == null || u.pay.isEmpty()) return list("message", u == null ? "User not found" : "No payment details found", new JsonArray());
        JsonObject row = obj("id", u.id, "user_id", u.id, "date", u.pay.get("date"));
        for (String key : PAY_KEYS) {
            row.addProperty(key, u.pay.getOrDefault(key, ""));
        }
        return list("message", "", rows(row));
    }

    // ---- games ----

    private JsonObject appLimitations() {
        return obj("min_deposite", 100, "max_deposite", 50000, "min_withdrawal", 100, "max_withdrawal", 50000,
                "min_transfer", 10, "max_transfer", 10000, "min_bid", 10, "max_bid", 10000,
                "withdraw_open_time", "00:00", "withdraw_close_time", "23:59", "global_batting_status", "true",
                "calling_number", "9000000090", "whatsapp_number", "9000000091",
                "google_upi", "milangame@okaxis", "phonepe_upi", "milangame@ybl", "other_upi", "milangame@upi");
    }

    /** Why the amount is outside the limits of AppLimitations, or null. */
    private String range(int amount, String minKey, String maxKey, String what) {
        JsonObject limits = appLimitations();
        int min = limits.get(minKey).getAsInt(), max = limits.get(maxKey).getAsInt();
        return amount < min || amount > max ? what + " amount must be between " + min + " and " + max : null;
    }

    private JsonObject rateRow(Map<String, int[]> table) {
        JsonObject row = obj("id", "1", "date", LocalDate.now());
        table.forEach((kind, rate) -> {
            row.addProperty(kind + "1", String.valueOf(rate[0]));
            row.addProperty(kind + "2", String.valueOf(rate[1]));
        });
        return row;
    }

    private JsonObject banner() {
        JsonArray rows = new JsonArray();
        for (int i = 1; i <= BANNER_COLOURS.length; i++) {
            rows.add(obj("image", url() + "banner/" + i + ".png"));
        }
        return list("messgae", "", rows);
    }

    private JsonObject getGames() {
        JsonArray rows = new JsonArray();
        for (Game g : games.values()) {
            Result r = result(false, g.id, false);
            boolean open = r != null, close = open && r.close != null;
            JsonObject row = obj("id", g.id, "name", g.name, "hname", g.name, "date", LocalDate.now(), "status", "true",
                    "open_time", time(g.open), "close_time", time(g.close), "market_status", !closed(g, false, false),
                    "open_pana", open ? r.open : "", "open_digit", open ? digit(r.open) : "",
                    "close_pana", close ? r.close : "", "close_digit", close ? digit(r.close) : "");
            row.addProperty("delay_time", 0);
            rows.add(row);
        }
        return list("messgae", "No games found", rows);
    }

    private JsonObject starlineGames() {
        JsonArray rows = new JsonArray();
        for (Game g : starlines.values()) {
            Result r = result(true, g.id, false);
            rows.add(obj("id", g.id, "name", g.name, "hname", g.name, "date", LocalDate.now(), "status", "true",
                    "open_time", time(g.open), "market_status", !closed(g, true, true),
                    "pana", r == null ? "" : r.open, "digit", r == null ? "" : digit(r.open)));
        }
        return list("messgae", "No games found", rows);
    }

    private JsonObject gameStatus(Game g, boolean starline) {
        if (g == null) return reply(false, "messgae", "Game not found");
        boolean open = !closed(g, starline, starline);
        return reply(open, "messgae", g.name + (open ? " is open" : " is closed"));
    }

    private JsonObject placeBids(Map<String, String> f, boolean starline) {
        JsonArray data;
        try {
            data = new JsonParser().parse(f.getOrDefault("data", "")).getAsJsonArray();
        } catch (RuntimeException e) {
            return reply(false, "messgae", "Invalid bid data");
        }
        if (data.size() == 0) return reply(false, "messgae", "No bids to place");
        List<Bid> placed = new ArrayList<>();
        Map<User, Integer> totals = new HashMap<>();
        for (JsonElement element : data) {
            JsonObject o = element.isJsonObject() ? element.getAsJsonObject() : new JsonObject();
            Bid b = new Bid();
            b.user = text(o, "str_userid");
            b.game = text(o, "str_gameid");
            b.gameDate = text(o, "str_gamedate").isEmpty() ? LocalDate.now().toString() : text(o, "str_gamedate");
            b.type = text(o, "str_tool");
            b.kind = kind(b.type);
            b.value = text(o, "value").trim();
            b.session = starline ? "" : text(o, "session");
            b.points = points(text(o, "tv_pointsvalue"));
            b.starline = starline;
            User u = users.get(b.user);
            String error = u == null || u.deleted ? "User not found" : checkBid(b);
            if (error != null) return reply(false, "messgae", error);
            totals.merge(u, b.points, Integer::sum);
            placed.add(b);
        }
        for (Map.Entry<User, Integer> total : totals.entrySet()) {
            if (total.getValue() > total.getKey().balance) return reply(false, "messgae", "Insufficient wallet balance");
        }
        for (Bid b : placed) {
            Game g = (starline ? starlines : games).get(b.game);
            txn(users.get(b.user), false, b.points, "Bid: " + g.name + " " + b.type + " " + b.value
                    + (b.session.isEmpty() ? "" : " (" + b.session + ")"), "");
            b.id = seq;
            b.txn = "BID" + seq;
            b.date = now();
            b.day = LocalDate.now();
            bids.add(b);
        }
        return reply(true, "messgae", placed.size() == 1 ? "Bid placed successfully" : placed.size() + " bids placed successfully");
    }

    /** Why the bid can't be taken, or null. */
    private String checkBid(Bid b) {
        Game g = (b.starline ? starlines : games).get(b.game);
        Map<String, int[]> table = b.starline ? starlineRates : rates;
        if (g == null) return "Game not found";
        if (!table.containsKey(b.kind)) return "Unknown game type " + b.type;
        if (b.points <= 0) return "Invalid points";
        if (closed(g, b.starline, b.starline)) return g.name + " is closed";
        String[] parts = parts(b);
        boolean valid;
        switch (b.kind) {
            case "single_digit": valid = b.value.matches("\\d"); break;
            case "jodi_digit": valid = b.value.matches("\\d\\d"); break;
            case "half_sangam": valid = parts.length == 2 && parts[0].length() + parts[1].length() == 4 && parts[0].length() % 2 == 1; break;
            case "full_sangam": valid = parts.length == 2 && parts[0].length() == 3 && parts[1].length() == 3; break;
            default: valid = b.value.matches("\\d{3}");
        }
        if (!valid) return "Invalid digits " + b.value + " for " + b.type;
        if (b.starline) return null;
        boolean wholeDay = b.kind.equals("jodi_digit") || b.kind.endsWith("sangam");
        if (!wholeDay && !b.session.equalsIgnoreCase("Open") && !b.session.equalsIgnoreCase("Close")) return "Choose the Open or Close session";
        if ((wholeDay || b.session.equalsIgnoreCase("Open")) && closed(g, false, true)) return (wholeDay ? b.type : "Open session") + " is closed for " + g.name;
        return null;
    }

    /** Whether a market (its open session when openSession) takes no more bids: its time has come or its result is out. */
    private boolean closed(Game g, boolean starline, boolean openSession) {
        Result r = result(starline, g.id, false);
        return nowMinute() >= (openSession ? g.open : g.close) || r != null && (openSession || r.close != null);
    }

    /** Decides a bid once its result is in (leaves it open while the close result is missing). */
    private void settle(Bid b, Result r) {
        String od = digit(r.open), cd = r.close == null ? null : digit(r.close), cp = r.close;
        boolean open = b.starline || b.session.equalsIgnoreCase("Open") && !b.kind.equals("jodi_digit") && !b.kind.endsWith("sangam");
        if (!open && cd == null) {
            return;
        }
        String[] p = parts(b);
        boolean won;
        switch (b.kind) {
            case "single_digit": won = b.value.equals(open ? od : cd); break;
            case "jodi_digit": won = b.value.equals(od + cd); break;
            case "half_sangam": won = p[0].length() == 1 ? p[0].equals(od) && p[1].equals(cp) : p[0].equals(r.open) && p[1].equals(cd); break;
            case "full_sangam": won = p[0].equals(r.open) && p[1].equals(cp); break;
            default: won = b.value.equals(open ? r.open : cp);
        }
        b.settled = true;
        if (won) {
            int[] rate = (b.starline ? starlineRates : rates).get(b.kind);
            b.win = b.points * rate[1] / rate[0];
            Game g = (b.starline ? starlines : games).get(b.game);
            txn(users.get(b.user), true, b.win, "Win: " + g.name + " " + b.type + " " + b.value, "");
            b.winTxn = "WIN" + seq;
            b.winDate = now();
            b.winDay = LocalDate.now();
        }
    }

    private JsonObject history(User u, Map<String, String> f, boolean starline, boolean wins) {
        String key = "messgae";
        LocalDate from, to;
        try {
            DateTimeFormatter format = DateTimeFormatter.ofPattern("uuuu-M-d");
            from = LocalDate.parse(f.getOrDefault("from", "").trim(), format);
            to = LocalDate.parse(f.getOrDefault("to", "").trim(), format);
        } catch (RuntimeException e) {
            return list(key, "Invalid date", new JsonArray());
        }
        JsonArray rows = new JsonArray();
        for (int i = bids.size() - 1; u != null && i >= 0; i--) {
            Bid b = bids.get(i);
            LocalDate day = wins ? b.winDay : b.day;
            if (b.starline != starline || !b.user.equals(u.id) || day == null || day.isBefore(from) || day.isAfter(to)) continue;
            String game = (starline ? starlines : games).get(b.game).name;
            JsonObject row = wins
                    ? obj("id", b.id, "txn_id", b.winTxn, "user_id", b.user, "game_id", game, "game_type", b.type,
                    "game_date", b.gameDate, "amount", b.win, "date", b.winDate)
                    : obj("id", b.id, "bid_txn_id", b.txn, "user_id", b.user, "game_id", game, "game_type", b.type,
                    "game_date", b.gameDate, "pana", b.value, "points", b.points, "win_amount", b.win, "date", b.date);
            if (!starline) {
                row.addProperty("session", b.session);
            } else if (wins) {
                row.addProperty("pana", b.value);
                row.addProperty("points", String.valueOf(b.points));
            }
            rows.add(row);
        }
        return list(key, wins ? "No wins found" : "No bids found", rows);
    }

    private JsonObject gameChart(String gameId) {
        JsonArray rows = new JsonArray();
        results.stream().filter(r -> !r.starline && r.game.equals(gameId)).sorted(Comparator.comparing((Result r) -> r.day).reversed()).forEach(r -> {
            boolean close = r.close != null;
            rows.add(obj("id", r.id, "game_id", r.game, "result_date", r.day, "open_pana", r.open, "open_digit", digit(r.open),
                    "close_pana", close ? r.close : "", "close_digit", close ? digit(r.close) : "",
                    "open_result", r.open + "-" + digit(r.open), "close_result", close ? digit(r.close) + "-" + r.close : "",
                    "open_declare_date", r.openDate, "close_declare_date", close ? r.closeDate : ""));
        });
        return list("messgae", "No results declared yet", rows);
    }

    private JsonObject starlineChart() {
        Map<LocalDate, JsonArray> days = new TreeMap<>(Comparator.reverseOrder());
        results.stream().filter(r -> r.starline).sorted(Comparator.comparingInt((Result r) -> starlines.get(r.game).open)).forEach(r ->
                days.computeIfAbsent(r.day, d -> new JsonArray()).add(obj("pana", r.open, "digit", digit(r.open), "game_time", time(starlines.get(r.game).open))));
        JsonArray rows = new JsonArray();
        days.forEach((day, all) -> {
            JsonObject row = obj("result_date", day);
            row.add("all_result", all);
            rows.add(row);
        });
        return list("messgae", "No results declared yet", rows);
    }

    private Result result(boolean starline, String gameId, boolean create) {
        for (Result r : results) {
            if (r.starline == starline && r.game.equals(gameId) && r.day.equals(LocalDate.now())) return r;
        }
        if (!create) return null;
        Result r = new Result();
        r.starline = starline;
        r.game = gameId;
        r.day = LocalDate.now();
        r.id = ++seq;
        results.add(r);
        return r;
    }

    // ---- helpers ----

    private User addUser(String id, String name, String mobile, String password, String pin, String email) {
        User u = new User();
        u.id = id;
        u.name = name;
        u.mobile = mobile;
        u.password = password;
        u.pin = pin;
        u.email = email;
        u.date = now();
        users.put(id, u);
        return u;
    }

    private User user(String id) {
        User u = users.get(id);
        if (u == null) {
            throw new IllegalArgumentException("no user " + id);
        }
        return u;
    }

    private User byMobile(String mobile) {
        return users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private JsonObject userJson(User u) {
        return obj("id", u.id, "name", u.name, "mobile", u.mobile, "email", u.email, "password", "", "pin", "", "otp", "",
                "status", u.status, "transfer_status", u.transfer, "betting_status", "true", "logout_status", u.logout,
                "login_time", u.loginTime, "date", u.date, "address", "", "address2", "", "area", "", "district", "",
                "state", "", "pincode", "");
    }

    private void sendOtp(String purpose, String mobile) {
        String code = String.valueOf(1000 + random.nextInt(9000));
        pendingOtps.put(purpose + ":" + mobile, code);
        lastOtps.put(mobile, code);
        System.out.println("OTP for " + mobile + ": " + code);
    }

    /** True when the OTP is the one last sent for this purpose; it is used up then. */
    private boolean checkOtp(String purpose, String mobile, String otp) {
        return otp != null && pendingOtps.remove(purpose + ":" + mobile, otp.trim());
    }

    /** A JSON object of key/value pairs, every value as text (null as ""). */
    private static JsonObject obj(Object... pairs) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < pairs.length; i += 2) {
            o.addProperty((String) pairs[i], pairs[i + 1] == null ? "" : pairs[i + 1].toString());
        }
        return o;
    }

    private static JsonObject reply(boolean status, String messageKey, String message) {
        JsonObject o = new JsonObject();
        o.addProperty(messageKey, message);
        o.addProperty("status", status);
        return o;
    }

    /** A list reply: status true with the rows, or false with the message when there are none. */
    private static JsonObject list(String messageKey, String emptyMessage, JsonArray rows) {
        JsonObject o = reply(rows.size() > 0, messageKey, rows.size() > 0 ? "Success" : emptyMessage);
        o.add("result", rows);
        return o;
    }

    private static JsonArray rows(JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : "";
    }

    /** Whole positive points from text such as "100" or "100.0"; 0 when not that. */
    private static int points(String text) {
        try {
            double d = Double.parseDouble(text == null ? "" : text.trim());
            return d > 0 && d == Math.floor(d) && d <= Integer.MAX_VALUE ? (int) d : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /** "Tripple Pana", "Triple Panna", "single digit" ... to the rate keys ("tripple_pana"). */
    private static String kind(String type) {
        return type.trim().toLowerCase(Locale.ROOT).replaceAll("\\s+", "_").replace("panna", "pana").replace("triple", "tripple");
    }

    /** The two parts of a sangam value: "5-123", "123-5", "123-456"; without a separator "5123" or "123456". */
    private static String[] parts(Bid b) {
        String v = b.value.replaceAll("^\\D+|\\D+$", "");
        if (v.matches("\\d{4}|\\d{6}")) {
            int cut = v.length() == 4 ? 1 : 3;
            return new String[]{v.substring(0, cut), v.substring(cut)};
        }
        return v.split("\\D+");
    }

    private static String digit(String pana) {
        return String.valueOf(pana.chars().map(c -> c - '0').sum() % 10);
    }

    private static int nowMinute() {
        LocalTime t = LocalTime.now();
        return t.getHour() * 60 + t.getMinute();
    }

    private static String now() {
        return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss"));
    }

    /** A minute of today as "hh:mm a", formatted as the app parses it (default locale). */
    private static String time(int minute) {
        Calendar c = Calendar.getInstance();
        c.set(Calendar.HOUR_OF_DAY, minute / 60);
        c.set(Calendar.MINUTE, minute % 60);
        return new SimpleDateFormat("hh:mm a").format(c.getTime());
    }

    private static byte[] png(int rgb) {
        BufferedImage image = new BufferedImage(64, 24, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, rgb);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return out.toByteArray();
    }
}
