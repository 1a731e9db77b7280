/*
 * Robolectric tests that drive MainActivity against a local HTTP server and check the search tab,
 * recent searches, playback, scrolling, settings, notices, links and raw network calls. start
 * launches the server once per JVM on a free port, points the app's roots at it and waits until it
 * answers, then builds the activity and waits for ten songs. waitFor pumps the main looper, where
 * queued callbacks and commits run, and call turns one callback request into a blocking return
 * value.
 */
package com.tellato.tube;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.view.inputmethod.EditorInfo;
import android.widget.*;

import androidx.recyclerview.widget.*;

import com.google.android.material.appbar.AppBarLayout;
import com.tellato.tube.data.UData;
import com.tellato.tube.network.UNet;
import com.tellato.tube.network.entity.*;
import com.tellato.tube.service.WidgetService;
import com.tellato.tube.util.U;
import com.tellato.tube.view.activity.MainActivity;
import com.tellato.tube.view.fragment.*;
import com.tellato.tube.view_support.adapter.MainSongAdapter;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.net.ServerSocket;
import java.util.*;
import java.util.function.*;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
	private MainActivity act;
	private EditText edit;
	private RecyclerView list, recent;
	private ShadowApplication app;
	private String answer;

	// stubs/server.py serves both roots.
	@Before
	public void start() throws Exception {
		// The property stays set after the first test, so later tests reuse the running server.
		if (System.getProperty("tube.server") == null) {
			int port;
			// Port 0 asks the system for a free port, which is closed again before the server
			// binds it.
			try (ServerSocket socket = new ServerSocket(0)) {
				port = socket.getLocalPort();
			}
			Process server = new ProcessBuilder("python3", "stubs/server.py", "" + port).inheritIO().start();
			Runtime.getRuntime().addShutdownHook(new Thread(server::destroy));
			System.setProperty("tube.youtube", "http://127.0.0.1:" + port + "/");
			// The root must end in a slash, as UNetBase.request joins root and path directly.
			System.setProperty("tube.server", "http://127.0.0.1:" + port + "/");
			// A refused connection also answers, with null, so this retries up to 100 times, 50 ms
			// apart, until a parsed config arrives.
			for (int i = 0; i < 100 && call(UNet.with()::getAppConfig) == null; i++) Thread.sleep(50);
		}
		act = Robolectric.setupActivity(MainActivity.class);
		app = shadowOf(RuntimeEnvironment.getApplication());
		edit = act.findViewById(R.id.editSearch);
		list = act.findViewById(R.id.recyclerView);
		recent = act.findViewById(R.id.rvRecentSearch);
		waitFor(() -> songs().size() == 10);
	}

	/**
	 * Up to 1000 rounds of running queued main-looper tasks and then checking, 10 ms apart, so
	 * about 10 s pass before the test fails.
	 */
	static void waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 1000; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
			Thread.sleep(10);
		}
		fail();
	}

	// answer keeps "isSuccess code".
	private <T> T call(Consumer<UNet.OnResult<T>> request) throws Exception {
		List<T> responses = new ArrayList<>();
		request.accept(new UNet.OnResult<T>() {
			@Override
			public void onResult(boolean isSuccess, int code, T response) {
				answer = isSuccess + " " + code;
				responses.add(response);
			}
		});
		// After the first answer, a 100 ms pause and a check for exactly one answer fail the test
		// if the callback fires twice.
		waitFor(() -> !responses.isEmpty());
		Thread.sleep(100);
		waitFor(() -> responses.size() == 1);
		return responses.get(0);
	}

	private int views() throws Exception {
		return this.<ResPlaySong>call(r -> UNet.with().getPlaySong("v01", r)).result.view;
	}

	private List<ResultSong> songs() {
		// Empty until the adapter is set, so waitFor keeps polling.
		return list.getAdapter() == null ? List.of() : ((MainSongAdapter) list.getAdapter()).getEntyList();
	}

	private View view(int id) {
		return act.findViewById(id);
	}

	private String text(View view) {
		return ((TextView) view).getText().toString();
	}

	private Object click(int id) throws Exception {
		view(id).performClick();
		// One looper pass runs the click's queued work, such as a fragment commit, before the
		// container is read.
		waitFor(() -> true);
		return act.getSupportFragmentManager().findFragmentById(R.id.container);
	}

	private String opened(int id) throws Exception {
		click(id);
		return app.getNextStartedActivity().getDataString();
	}

	private void search(String query) throws Exception {
		edit.setText(query);
		edit.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
		waitFor(() -> view(R.id.layoutResult).isShown());
	}

	@Test
	public void startsOnSearchTabWithTagsAndRecommended() throws Exception {
		waitFor(() -> ShadowLog.getLogs().stream().anyMatch(l -> l.msg.equals("subscribeToTopic [notice50] isSuccessful:true")));
		assertEquals(8, ((ViewGroup) view(R.id.tagPopSearch)).getChildCount());
		assertFalse(view(R.id.layoutRecentSearch).isShown());
	}

	@Test
	public void typingSearchesAndClearingRestoresRecommended() throws Exception {
		edit.setText("love");
		waitFor(() -> text(view(R.id.txtSearchCount)).equals(": 3 songs"));
		edit.setText("zzz");
		waitFor(() -> view(R.id.txtNoResult).isShown());
		edit.setText("");
		// Checked with no wait, so clearing must restore the ten songs at once, with no request.
		assertEquals(10, songs().size());
	}

	@Test
	public void searchActionStoresRecentAndRowsAndTagsFillTheField() throws Exception {
		search("love");
		search("rain");
		edit.setText("");
		waitFor(() -> recent.getChildCount() == 2);
		// rain was searched last, and RealmDB sorts newest first, so it is row 0.
		assertEquals("rain", text(recent.getChildAt(0)));
		recent.getChildAt(1).performClick();
		assertEquals("love", text(edit));
		// Index 2 needs at least three tags; tapping one copies its text into the field.
		View tag = ((ViewGroup) view(R.id.tagPopSearch)).getChildAt(2);
		tag.performClick();
		assertEquals(text(tag), text(edit));
	}

	@Test
	public void deleteAllMoreFoldAndCancel() throws Exception {
		search("love");
		edit.setText("");
		click(R.id.btnMore);
		// btnMore toggles the recent list between its full height and 90 dp.
		assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, recent.getLayoutParams().height);
		click(R.id.btnMore);
		assertEquals(U.dpTOpx(90), recent.getLayoutParams().height);
		click(R.id.btnDeleteAll);
		assertFalse(view(R.id.layoutRecentSearch).isShown());
		edit.setText("love");
		click(R.id.btnCancel);
		assertEquals("", text(edit));
		assertFalse(view(R.id.btnCancel).isShown());
	}

	@Test
	public void playAllAndShufflePlayTheList() throws Exception {
		List<ResultSong> shown = songs();
		click(R.id.btnPlayAllHit);
		// Same order and, as ResultSong keeps Object equality, the same objects: play-all does not
		// shuffle.
		assertEquals(shown, UData.playList);
		assertNotNull(app.getNextStartedService());
		int before = views();
		// WidgetService reports a view for the queue's first song, so before + 1 expects that song
		// to be v01; the 300 ms sleep lets the unawaited request land.
		Robolectric.buildService(WidgetService.class).create().startCommand(0, 1);
		Thread.sleep(300);
		assertEquals(before + 1, views());
		click(R.id.btnShuffle);
		// Compared as sets because shuffling reorders; duplicates would collapse.
		assertEquals(new HashSet<>(shown), new HashSet<>(UData.playList));
	}

	@Test
	public void collapseShowsTopWhichScrollsUp() throws Exception {
		AppBarLayout appBar = act.findViewById(R.id.appBarLayout);
		appBar.setExpanded(false, false);
		waitFor(() -> view(R.id.btnTop).isShown());
		appBar.setExpanded(true, false);
		waitFor(() -> !view(R.id.btnTop).isShown());
		list.scrollToPosition(9);
		waitFor(() -> list.computeVerticalScrollOffset() > 0);
		click(R.id.btnTop);
		waitFor(() -> list.computeVerticalScrollOffset() == 0);
	}

	@Test
	public void settingTabSavesBoxesAndAutoPlayOffStopsPlayer() throws Exception {
		click(R.id.btnTabSetting);
		assertFalse(((CheckBox) view(R.id.chkPush)).isChecked());
		assertFalse(((CheckBox) view(R.id.chkAutoPlay)).isChecked());
		click(R.id.chkPush);
		click(R.id.chkAutoPlay);
		assertTrue(click(R.id.btnTabSearch) instanceof Main2SearchFragment);
		assertTrue(click(R.id.btnTabSetting) instanceof Main4SettingFragment);
		// A new fragment shows push still checked, so the box state outlives the fragment.
		assertTrue(((CheckBox) view(R.id.chkPush)).isChecked());
		// Auto-play was checked at the second tap; unchecking it must stop a service.
		click(R.id.chkAutoPlay);
		assertNotNull(app.getNextStoppedService());
	}

	@Test
	public void noticeListsServerNotices() throws Exception {
		click(R.id.btnTabSetting);
		// click returns the container's fragment, now the notice screen added on top.
		ListView notices = (ListView) ((NoticeFragment) click(R.id.btnNotice)).getView();
		waitFor(() -> notices.getAdapter() != null);
		// Index 1 is the second notice, title and content joined by a line break.
		assertEquals("Maintenance\nSunday night.", notices.getAdapter().getItem(1));
		act.onBackPressed();
		assertTrue(click(R.id.chkPush) instanceof Main4SettingFragment);
	}

	@Test
	public void linksOpenTheirPages() throws Exception {
		click(R.id.btnTabSetting);
		String store = "https://play.google.com/store/apps/details?id=com.tellato.tube";
		assertEquals(store, opened(R.id.btnStar));
		click(R.id.btnShare);
		Intent chooser = app.getNextStartedActivity();
		assertEquals("OPM Video Songs", chooser.getStringExtra(Intent.EXTRA_TITLE));
		assertEquals(store, ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getStringExtra(Intent.EXTRA_TEXT));
		assertEquals("https://policy-host.example/privacy-policy.html", opened(R.id.btnPrivateTerm));
		assertEquals(act.getString(R.string.license_url), opened(R.id.btnLicense));
	}

	@Test
	public void serverCallsComeBackParsedOrWithTheirCode() throws Exception {
		ResSongList top = call(r -> UNet.with().getTopList(1, r));
		assertEquals("Slow Dance", top.getResult().get(4).title);
		ResCatSongList category = call(r -> UNet.with().getCategoryList(2, r));
		assertEquals(4, category.getResult().size());
		ResSongList auto = call(r -> UNet.with().getAutoStartList(r));
		assertEquals(3, auto.getResult().size());
		ResCategoryList theme = call(r -> UNet.with().getThemeCategoryList(r));
		assertEquals("Ballads", theme.result.get(0).title);
		ResCategoryRandom random = call(r -> UNet.with().getCategoryRandom(r));
		assertEquals(3, random.result.size());
		// An unknown song id gets a 404, which UNetBase passes on as null with that code.
		assertNull(this.<ResPlaySong>call(r -> UNet.with().getPlaySong("none", r)));
		assertEquals("false 404", answer);
		String root = System.getProperty("tube.server");
		// Port 1 refuses connections, which reach onFailure with code 0, as the next lines check.
		System.setProperty("tube.server", "http://127.0.0.1:1/");
		call(UNet.with()::getRecommandList);
		// request builds its url when called, so any request made while this activity starts
		// already uses port 1.
		act = Robolectric.setupActivity(MainActivity.class);
		System.setProperty("tube.server", root);
		assertEquals("false 0", answer);
		// Play-all is tapped on that activity with no assertion, so it only must not throw.
		click(R.id.btnPlayAllHit);
	}

	@Test
	public void youtubePagesByToken() throws Exception {
		ResYoutubeSearch first = call(r -> UNet.with().getYoutubeSearch("love", "", r));
		assertEquals("yt0", first.items.get(0).id.videoId);
		ResYoutubeSearch second = call(r -> UNet.with().getYoutubeSearch("love", first.nextPageToken, r));
		assertEquals("love 51", second.items.get(0).snippet.title);
	}
}
