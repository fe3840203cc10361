/*
 * Drives the reader screen from a real chapter tap on the detail page. It checks the first
 * chapter's pages and header, reading on chapter by chapter with pulls, a retry after a failed
 * load, the toast before chapter 4, and the stop after the last chapter. It also checks the
 * toolbar being shown and hidden by taps, and its arrow closing the screen.
 */
package com.lornerix.coolcook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import com.lornerix.coolcook.AppTestSupport;
import com.manhua.hanju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import unnamed.ConfigKeys;

@RunWith(RobolectricTestRunner.class)
public class CoolComicPreviewShowActivityTest extends AppTestSupport {

    /** The reader as the detail page opens it on a tap of the comic's first chapter. */
    private static CoolComicPreviewShowActivity openFirstChapter() throws InterruptedException {
        // Going through the detail page's click gives the reader exactly the extras that page
        // builds: the 8-chapter list and index 0.
        CoolComicDetailActivity detail = CoolComicDetailActivityTest.openComic("101");
        detail.chapterRecycler.findViewHolderForAdapterPosition(0).itemView.performClick();
        CoolComicPreviewShowActivity activity = Robolectric.buildActivity(CoolComicPreviewShowActivity.class,
                shadowOf(detail).getNextStartedActivity()).setup().get();
        waitUntil(() -> activity.adapter != null);
        return activity;
    }

    private static String text(CoolComicPreviewShowActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void readsOnChapterByChapterWithAnAdBeforeTheFourth() throws Exception {
        CoolComicPreviewShowActivity activity = openFirstChapter();
        assertTrue(PreferenceManager.getDefaultSharedPreferences(RuntimeEnvironment.getApplication())
                .getBoolean(ConfigKeys.PREVIEW_OPENED, false));
        // Each chapter of comic 101 has 3 pages, so after chapter n the list holds 3n pages: 3 now
        // and 24 after chapter 8.
        assertEquals(3, activity.pages.size());
        assertEquals("1", text(activity, R.id.tv_pos));
        assertEquals("8", text(activity, R.id.tv_total));
        assertEquals("第1话 觉醒", text(activity, R.id.ac_title));

        // a chapter that fails to load is asked for again on the next pull
        API.down = true;
        pullUpAtEnd(activity.touchRecycler, activity.refreshLayout);
        // pageIndex staying at 0 shows the failed load did not move on, so the next pull in the
        // loop gets chapter 2.
        waitUntil(() -> activity.pageIndex == 0);
        API.down = false;

        for (int chapter = 2; chapter <= 8; chapter++) {
            pullUpAtEnd(activity.touchRecycler, activity.refreshLayout);
            int pages = 3 * chapter;
            waitUntil(() -> activity.pages.size() == pages);
            assertEquals(String.valueOf(chapter), text(activity, R.id.tv_pos));
            // Chapters 2 and 3 show no toast, and the ad toast first appears when chapter 4 loads.
            if (chapter < 4) {
                assertNull(ShadowToast.getTextOfLatestToast());
            } else if (chapter == 4) {
                assertEquals("下载广告中的应用，体验1分钟！", ShadowToast.getTextOfLatestToast());
            }
        }
        assertEquals("第8话 新的旅程", text(activity, R.id.ac_title));

        // Comparing /chapterNew request counts around one more pull proves that none is sent past
        // chapter 8.
        long asked = requestsTo("/chapterNew");
        pullUpAtEnd(activity.touchRecycler, activity.refreshLayout);
        settle();
        assertEquals(24, activity.pages.size());
        assertEquals(asked, requestsTo("/chapterNew"));
    }

    @Test
    public void tapsOnTheListShowAndHideTheToolbarAndItsArrowCloses() throws Exception {
        CoolComicPreviewShowActivity activity = openFirstChapter();
        View toolbar = activity.toolbar;
        // The toolbar starts moved up off screen, with a negative translationY.
        assertTrue(toolbar.getTranslationY() < 0);

        tap(activity.touchRecycler);
        // Half a second of looper time lets the toolbar animation finish before its position is
        // read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(0f, toolbar.getTranslationY(), 0f);

        tap(activity.touchRecycler);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertEquals(-toolbar.getHeight(), toolbar.getTranslationY(), 0f);

        // The toolbar's ImageButton is its arrow, and clicking it must finish the activity.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        assertTrue(activity.isFinishing());
    }
}
