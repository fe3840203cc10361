/*
 * Checks the home feed against the test API started by AppTestSupport. It waits for the recommend
 * answer, then checks the row count and where the second category's title and first comic land.
 * Finally it clicks both and reads the Intents they start.
 */
package com.lornerix.coolcook;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerix.coolcook.activity.CoolComicDetailActivity;
import com.lornerix.coolcook.activity.CoolComicListShowActivity;
import com.manhua.hanju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import unnamed.ConfigKeys;

/**
 * The 1600dp-tall screen keeps rows up to position 9 laid out, so findViewHolderForAdapterPosition
 * returns them instead of null.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h1600dp")
public class CoolHomePageActivityTest extends AppTestSupport {

    @Test
    public void feedShowsEverySectionAndOpensListsAndComics() throws Exception {
        CoolHomePageActivity activity = Robolectric.buildActivity(CoolHomePageActivity.class).setup().get();
        final RecyclerView feed = activity.findViewById(R.id.rv_hp);
        // The feed fills only after the answer arrives on the main looper, so the looper runs
        // until row 9 is bound.
        waitUntil(() -> feed.getAdapter() != null && feed.findViewHolderForAdapterPosition(9) != null);

        // header, then per category a title and its comics: 6 each, and none in the fourth
        assertEquals(1 + 4 + 18, feed.getAdapter().getItemCount());
        // Row 8 follows from CoolHpFragment's formula: 1 header + 6 earlier comics + 1 earlier
        // title.
        View secondTitle = feed.findViewHolderForAdapterPosition(8).itemView;
        assertEquals("恋爱", ((TextView) secondTitle.findViewById(R.id.tv_title)).getText().toString());
        View firstComicOfSecond = feed.findViewHolderForAdapterPosition(9).itemView;
        assertEquals("春日告白", ((TextView) firstComicOfSecond.findViewById(R.id.tv_content1)).getText().toString());

        secondTitle.findViewById(R.id.ll_more).performClick();
        Intent list = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoolComicListShowActivity.class.getName(), list.getComponent().getClassName());
        // The category id travels as a String, so the check compares "2" and not an int.
        assertEquals("2", list.getStringExtra(ConfigKeys.EXTRA_CATEGORY_ID));

        firstComicOfSecond.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoolComicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("201", detail.getStringExtra(ConfigKeys.EXTRA_COMIC_ID));
    }
}
