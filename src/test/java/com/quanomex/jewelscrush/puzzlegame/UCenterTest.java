/*
 * Robolectric tests of the Facebook user centre as MainActivity sets it up, with Facebook's
 * screens answered by hand and the friends request served by a local HTTP server. Each test takes
 * over as listener, recording outcomes as strings, and logs out afterwards so that no test starts
 * with the previous one's login. Results come back the way the app gets them, through the
 * activity's onActivityResult, and asynchronous friends results are awaited by idling the main
 * looper.
 */
package com.quanomex.jewelscrush.puzzlegame;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;

import com.android.common.SdkEnv;
import com.facebook.FacebookActivity;
import com.facebook.internal.ServerProtocol;
import com.sun.net.httpserver.HttpServer;
import com.support.google.user.UserListener;
import com.support.user.facebook.UCenter;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class UCenterTest {
    private MainActivity activity;
    private UCenter user;
    private HttpServer server;
    private final List<String> events = new ArrayList<>();
    /**
     * Friends arrive as the raw JSON string and other outcomes as labelled words, so one list
     * checks them all in order.
     */
    private final UserListener listener = new UserListener() {
        public void onReceiveLoginResult(boolean success) {
            events.add("login " + success);
        }

        public void onReceiveFriends(String friends) {
            events.add(friends);
        }

        public void onReceiveInviteResult(boolean success) {
            events.add("invite " + success);
        }

        public void onReceiveLikeResult(boolean success) {
            events.add("like " + success);
        }

        public void onReceiveChallengeResult(int recipients) {
            events.add("challenge " + recipients);
        }
    };

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        user = activity.userCenter;
        user.setListener(listener);
    }

    @After
    public void logout() {
        // The server, when one was started, stops at once so its port is freed.
        user.logout();
        if (server != null) {
            server.stop(0);
        }
    }

    /** Answers the Facebook screen that the user centre opened last, checking that it opened. */
    private Intent answer(int resultCode, Intent result) {
        // Takes the oldest activity started for a result and not yet answered; when none is
        // waiting, opened is null and the test fails here.
        ShadowActivity.IntentForResult opened = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(FacebookActivity.class.getName(), opened.intent.getComponent().getClassName());
        // receiveResult drives the activity's onActivityResult, which MainActivity forwards to the
        // user centre.
        shadowOf(activity).receiveResult(opened.intent, resultCode, result);
        return opened.intent;
    }

    private void login() {
        user.login();
        answer(Activity.RESULT_OK, new Intent().putExtra("access_token", "token-1").putExtra("expires_in", 3600L)
                .putExtra("user_id", "42").putExtra("name", "Ann"));
    }

    @Test
    public void loginSetsTheUserUntilLogout() throws Exception {
        user.login();
        // A cancelled first attempt still shows that the request asked for user_friends, and it
        // yields "login false".
        assertTrue(answer(Activity.RESULT_CANCELED, null).getStringArrayListExtra("permissions").contains("user_friends"));
        assertFalse(user.isLoggedIn());
        login();
        assertEquals(List.of("login false", "login true"), events);
        assertTrue(user.isLoggedIn());
        JSONObject self = new JSONObject(user.getSelf());
        assertEquals("Ann", self.getString("name"));
        // The picture URL is built from the graph base, the user id, a 128 by 128 size and the
        // token.
        assertEquals(ServerProtocol.getGraphUrlBase() + "/v3.0/42/picture?height=128&width=128&migration_overrides=%7Boctober_2012%3Atrue%7D&access_token=token-1",
                self.getString("picture"));
        assertEquals("42", user.getUserId());
        user.logout();
        assertFalse(user.isLoggedIn());
        // After logout the id is the same value that a never-initialised UCenter gives, and the
        // player reads "{}".
        assertEquals("0000000000000000", user.getUserId());
        assertEquals("{}", user.getSelf());
    }

    /** Serves each answer in turn, as status and body, and counts the requests. */
    private AtomicInteger serveFriends(String... answers) throws Exception {
        AtomicInteger requests = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("localhost", 0), 0);
        server.createContext("/v3.0/me/friends", exchange -> {
            assertEquals("fields=id,name,picture.height(128).width(128)", exchange.getRequestURI().getQuery());
            // Each answer is "status body", split at the first space; the counter picks the
            // answer, so the n-th request gets the n-th one, and a request past the last has none.
            String[] answer = answers[requests.getAndIncrement()].split(" ", 2);
            byte[] body = answer[1].getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(Integer.parseInt(answer[0]), body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        // Points facebook.graph.url at this server; the friends assertions depend on the requests
        // arriving here.
        System.setProperty("facebook.graph.url", "http://localhost:" + server.getAddress().getPort());
        return requests;
    }

    private String awaitFriends() throws InterruptedException {
        // Up to 500 rounds of 10 ms, about five seconds; idling the main looper delivers results
        // that the user centre posted to it.
        for (int i = 0; i < 500 && events.isEmpty(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Takes the oldest event; if none came within the wait, remove throws
        // IndexOutOfBoundsException and the test fails.
        return events.remove(0);
    }

    @Test
    public void friendsComeFlattenedAndCachedUntilLogout() throws Exception {
        // The first friend has a nested picture and the second none; the expected list lifts
        // picture.data.url into a plain picture field and gives the second no picture key.
        String answer = "200 {\"data\":[{\"id\":\"1\",\"name\":\"Bo\",\"picture\":{\"data\":{\"url\":\"u1\"}}},{\"id\":\"2\",\"name\":\"Cy\"}]}";
        AtomicInteger requests = serveFriends(answer, answer);
        // The first call answers "[]" at once, while the list itself arrives later through
        // onReceiveFriends.
        assertEquals("[]", user.getFriends());
        String friends = "[{\"id\":\"1\",\"name\":\"Bo\",\"picture\":\"u1\"},{\"id\":\"2\",\"name\":\"Cy\"}]";
        assertEquals(friends, awaitFriends());
        assertEquals(friends, user.getFriends());
        assertEquals(1, requests.get());
        user.logout();
        // Logout drops the cached list, so the next read is empty again and a second request
        // follows.
        assertEquals("[]", user.getFriends());
        assertEquals(friends, awaitFriends());
        assertEquals(2, requests.get());
    }

    @Test
    public void friendsErrorGivesEmptyListAndAsksAgainUntilAnEmptyListIsCached() throws Exception {
        AtomicInteger requests = serveFriends("500 {\"error\":{\"code\":1,\"message\":\"down\"}}", "200 {\"data\":[]}");
        // The 500 answer is reported as "[]" but not kept, so the next call asks again; the empty
        // 200 answer is kept, so the third call makes no request, leaving two in all.
        user.getFriends();
        assertEquals("[]", awaitFriends());
        user.getFriends();
        assertEquals("[]", awaitFriends());
        assertEquals("[]", user.getFriends());
        assertEquals(2, requests.get());
    }

    @Test
    public void challengeReportsRecipientsCancelAndLogsInAgainOnError190() {
        // Three challenges in turn: two recipients, a cancel and error 190; each of the last two
        // reports 0.
        user.challenge("Beat me", "I scored 900");
        Intent request = answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra("to", new ArrayList<>(Arrays.asList("7", "8"))));
        assertEquals("Beat me", request.getStringExtra("title"));
        user.challenge("Beat me", "I scored 900");
        answer(Activity.RESULT_CANCELED, null);
        user.challenge("Beat me", "I scored 900");
        answer(Activity.RESULT_OK, new Intent().putExtra("error_code", 190).putExtra("error_message", "expired"));
        // After error 190, once a login succeeds, one more screen is waiting, and answering it
        // with one recipient reports "challenge 1".
        login();
        answer(Activity.RESULT_OK, new Intent().putStringArrayListExtra("to", new ArrayList<>(List.of("9"))));
        assertEquals(List.of("challenge 2", "challenge 0", "challenge 0", "login true", "challenge 1"), events);
    }

    @Test
    public void sharePhotoAndLinkOpenTheDialog() {
        Bitmap photo = Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888);
        // Sharing starts a plain activity rather than one for a result, so getNextStartedActivity
        // sees it; the photo travels in "photos" and the link in "link".
        assertTrue(user.sharePhoto(photo));
        assertEquals(List.of(photo), shadowOf(activity).getNextStartedActivity().getParcelableArrayListExtra("photos"));
        assertTrue(user.shareLink("https://jewels.test/level/3"));
        assertEquals("https://jewels.test/level/3", shadowOf(activity).getNextStartedActivity().getStringExtra("link"));
        // With SdkEnv's activity cleared, shareLink returns false; the next test's MainActivity
        // sets the activity again.
        SdkEnv.setActivity(null);
        assertFalse(user.shareLink("https://jewels.test/level/3"));
    }

    @Test
    public void inviteAndLikeReportFalse() {
        user.invite();
        user.like();
        // Both report false through the listener before the calls return.
        assertEquals(List.of("invite false", "like false"), events);
    }

    @Test
    public void callsBeforeInitOrAfterClearGiveTheNotReadyAnswers() {
        // Never initialised: reads give the empty answers, and login and challenge report failure
        // at once.
        UCenter fresh = new UCenter();
        fresh.setListener(listener);
        assertEquals("{}", fresh.getSelf());
        assertEquals("[]", fresh.getFriends());
        assertFalse(fresh.isLoggedIn());
        assertEquals("0000000000000000", fresh.getUserId());
        fresh.login();
        fresh.challenge("Beat me", "I scored 900");
        assertEquals(List.of("login false", "challenge 0"), events);
        // After clearListener the calls below only have to not throw; events is not checked again.
        user.clearListener();
        assertEquals("{}", user.getSelf());
        user.login();
        user.invite();
        user.like();
        user.challenge("Beat me", "I scored 900");
    }
}
