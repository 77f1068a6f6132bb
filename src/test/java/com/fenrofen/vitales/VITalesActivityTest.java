/*
 * Drives VITalesActivity under Robolectric to check how the reader shows topics, picks a topic
 * through ListActivity_Topics, pages pictures, toggles long-press audio and opens the options-menu
 * dialogs. Each test gets a fresh activity from start(), so every test begins on the first topic.
 * The helpers read a view's text or the resource id the picture was created from. pick() plays out
 * the startActivityForResult round trip by hand: it captures the intent the reader starts, builds
 * the list from it, clicks a row and hands the list's result back to the reader.
 */
package com.fenrofen.vitales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.fakes.RoboMenu;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

@RunWith(RobolectricTestRunner.class)
public class VITalesActivityTest {

	/**
	 * Kept as a field so a test can later drive pause, stop and destroy on the same activity.
	 */
	ActivityController<VITalesActivity> controller;
	VITalesActivity activity;

	@Before
	public void start() {
		// setup() runs create, start, post-create, resume and visible, so views and their
		// listeners exist before any click.
		controller = Robolectric.buildActivity(VITalesActivity.class).setup();
		activity = controller.get();
	}

	String text(int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	int picture() {
		return shadowOf(((ImageView) activity.findViewById(R$id.ImageView_1)).getDrawable()).getCreatedFromResId();
	}

	/**
	 * The launch state: the first header on the topics button, the first text in the body and the
	 * first picture.
	 */
	void assertTopicOne() {
		assertEquals(activity.getString(R$string.Header_01), text(R$id.button_Topics));
		assertEquals(activity.getString(R$string.Text_01_01), text(R$id.textView_Body));
		assertEquals(R$drawable.pic_01_01, picture());
	}

	/** Opens the topic list from the reader, taps row position there and hands its result back. */
	ListActivity_Topics pick(int position) {
		activity.findViewById(R$id.button_Topics).performClick();
		// Robolectric does not launch the started activity. The intent is taken off the shadow's
		// queue, and taking it removes it, so a later call sees only later starts.
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		ListActivity_Topics list = Robolectric.buildActivity(ListActivity_Topics.class, request).setup().get();
		shadowOf(list.getListView()).performItemClick(position);
		// The result is delivered together with the original request, so the reader's
		// onActivityResult gets the request code it used.
		shadowOf(activity).receiveResult(request, shadowOf(list).getResultCode(), shadowOf(list).getResultIntent());
		return list;
	}

	@Test
	public void startShowsTopicOne() {
		assertTopicOne();
	}

	@Test
	public void topicListHasSixTitlesAndSelectsTheLastChosen() {
		// Choosing row 2 first gives the list a choice other than the default to preselect when it
		// is opened again.
		pick(2);
		activity.findViewById(R$id.button_Topics).performClick();
		Intent request = shadowOf(activity).getNextStartedActivityForResult().intent;
		assertEquals(ListActivity_Topics.class.getName(), request.getComponent().getClassName());
		ArrayList<String> names = request.getStringArrayListExtra("ArrayList_TopicNames");
		assertEquals(6, names.size());
		for (int i = 0; i < 6; i++) {
			// This relies on the header string ids being consecutive: with i = 2 it reads
			// Header_01 + 2, the third header.
			assertEquals(activity.getString(R$string.Header_01 + i), names.get(i));
		}
		ListActivity_Topics list = Robolectric.buildActivity(ListActivity_Topics.class, request).setup().get();
		assertEquals(6, list.getListAdapter().getCount());
		// A key press leaves touch mode, which shows the selection.
		list.getListView().onKeyDown(KeyEvent.KEYCODE_DPAD_DOWN, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DPAD_DOWN));
		// Row 2 is the one picked earlier, so the reader must pass its last choice to the list
		// when it opens it.
		assertEquals(2, list.getSelectedItemPosition());
	}

	@Test
	public void pickingATopicShowsItAndBackingOutChangesNothing() {
		activity.findViewById(R$id.button_Topics).performClick();
		// Backing out is modelled as RESULT_CANCELED with a null data intent. The reader must keep
		// topic one and must not fail on the null.
		shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_CANCELED, null);
		assertTopicOne();

		// Position 4 is the fifth row, so Header_05, Text_05_01 and pic_05_01 are expected.
		ListActivity_Topics list = pick(4);
		assertTrue(list.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(list).getResultCode());
		assertEquals(4, shadowOf(list).getResultIntent().getIntExtra("position", -1));
		assertEquals(activity.getString(R$string.Header_05), text(R$id.button_Topics));
		assertEquals(activity.getString(R$string.Text_05_01), text(R$id.textView_Body));
		assertEquals(R$drawable.pic_05_01, picture());
		TextView body = activity.findViewById(R$id.textView_Body);
		// Index 1 of getCompoundDrawables is the top drawable. For this topic the picture sits
		// above the body text with non-empty bounds, while the ImageView and both paging buttons
		// are gone.
		assertEquals(R$drawable.pic_05_01, shadowOf(body.getCompoundDrawables()[1]).getCreatedFromResId());
		assertFalse(body.getCompoundDrawables()[1].getBounds().isEmpty());
		assertEquals(View.GONE, activity.findViewById(R$id.ImageView_1).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R$id.imageButton_Back).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R$id.imageButton_Forward).getVisibility());
	}

	@Test
	public void pagingAtTheOnlyPictureChangesNothing() {
		// Topic one has only one picture, so neither direction may move to another picture or wrap
		// around.
		activity.findViewById(R$id.imageButton_Forward).performClick();
		assertTopicOne();
		activity.findViewById(R$id.imageButton_Back).performClick();
		assertTopicOne();
	}

	@Test
	public void longPressTogglesTheTopicsAudioAndDestroyReleasesIt() {
		String link = activity.getString(R$string.Link_01);
		// Registers the link as a 60000 ms source with no preparation delay. Without this the
		// shadow player rejects the data source.
		ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(link), new ShadowMediaPlayer.MediaInfo(60000, 0));
		activity.findViewById(R$id.ImageView_1).performLongClick();
		MediaPlayer player = activity.mediaPlayer;
		assertTrue(player.isPlaying());
		assertEquals(DataSource.toDataSource(link), shadowOf(player).getDataSource());

		// A long press on the body while audio plays stops it. The field is cleared, and the END
		// state shows the player was released.
		activity.findViewById(R$id.textView_Body).performLongClick();
		assertNull(activity.mediaPlayer);
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());

		activity.findViewById(R$id.textView_Body).performLongClick();
		player = activity.mediaPlayer;
		assertTrue(player.isPlaying());
		// The local copy is still checked because destroying must release a player that is
		// playing.
		controller.pause().stop().destroy();
		assertEquals(ShadowMediaPlayer.State.END, shadowOf(player).getState());
	}

	@Test
	public void longPressStartsNothingWithAnEmptyLinkOrNoNetwork() {
		// Row 5 is the topic with an empty link, so a long press creates no player.
		pick(5);
		activity.findViewById(R$id.textView_Body).performLongClick();
		assertNull(activity.mediaPlayer);

		pick(0);
		// A null active network makes the device look offline. The reader must then create no
		// player and must show the no_internet toast.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		activity.findViewById(R$id.ImageView_1).performLongClick();
		assertNull(activity.mediaPlayer);
		assertEquals(activity.getString(R$string.no_internet), ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void menuOpensInfoAndHelpDialogsClosedByOk() {
		// Each row pairs a menu item id with the message its dialog must show.
		int[][] items = { { R$id.info, R$string.app_info_text }, { R$id.help, R$string.app_help_text } };
		RoboMenu menu = new RoboMenu(activity);
		assertTrue(activity.onCreateOptionsMenu(menu));
		assertEquals(2, menu.size());
		for (int[] item : items) {
			assertNotNull(menu.findItem(item[0]));
			assertTrue(shadowOf(activity).clickMenuItem(item[0]));
			AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
			assertEquals(activity.getString(item[1]), shadowOf(dialog).getMessage().toString());
			// The dialog cannot be cancelled, so only the OK button closes it.
			assertFalse(shadowOf(dialog).isCancelable());
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			// The dismiss after the button click is posted to the main looper, so the looper is
			// drained before isShowing is checked.
			shadowOf(Looper.getMainLooper()).idle();
			assertFalse(dialog.isShowing());
		}
	}
}
