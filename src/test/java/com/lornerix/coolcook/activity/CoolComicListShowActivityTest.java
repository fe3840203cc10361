/*
 * Tests the category list screen through its public fields. It checks the first page and header
 * title, paging by pulling up at the end, a retry after a failed page, and that no request is sent
 * once the last page is in. It also checks a comic tap, the back button, an empty category and the
 * row tags.
 */
package com.lornerix.coolcook.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.lornerix.coolcook.AppTestSupport;
import com.manhua.hanju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import unnamed.ConfigKeys;

@RunWith(RobolectricTestRunner.class)
public class CoolComicListShowActivityTest extends AppTestSupport {

    private static CoolComicListShowActivity openCategory(String id) throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoolComicListShowActivity.class)
                .putExtra(ConfigKeys.EXTRA_CATEGORY_ID, id);
        CoolComicListShowActivity activity = Robolectric.buildActivity(CoolComicListShowActivity.class, intent).setup().get();
        // Waits until the adapter is set and no layout is pending, so rows are bound and measured
        // before the test reads them.
        waitUntil(() -> activity.recyclerView.getAdapter() != null && !activity.recyclerView.isLayoutRequested());
        return activity;
    }

    @Test
    public void pagesThroughACategoryAndOpensAComic() throws Exception {
        CoolComicListShowActivity activity = openCategory("1");
        RecyclerView list = activity.recyclerView;
        // Category 1 gives 10 comics on the first page and 12 in all, so one more successful pull
        // adds 2.
        assertEquals(10, list.getAdapter().getItemCount());
        assertEquals("热血", ((TextView) activity.findViewById(R.id.tv_top_title)).getText().toString());

        // a failed page is asked for again on the next pull
        API.down = true;
        pullUpAtEnd(list, activity.refreshLayout);
        // With the API down, the pull must leave page at 1, so the following pull asks for the
        // second page again.
        waitUntil(() -> activity.page == 1);
        API.down = false;
        pullUpAtEnd(list, activity.refreshLayout);
        waitUntil(() -> list.getAdapter().getItemCount() == 12);

        // Counting /detailbookList requests before and after one more pull proves that no request
        // is sent at the end of the data, not only that no rows came.
        long asked = requestsTo("/detailbookList");
        pullUpAtEnd(list, activity.refreshLayout);
        settle();
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals(asked, requestsTo("/detailbookList"));

        // Row 11 is the last comic of the second page. Its click must send the comic id 112 as a
        // String extra.
        View last = list.findViewHolderForAdapterPosition(11).itemView;
        assertEquals("赤焰王座", ((TextView) last.findViewById(R.id.tv_title)).getText().toString());
        last.performClick();
        Intent detail = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoolComicDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("112", detail.getStringExtra(ConfigKeys.EXTRA_COMIC_ID));

        activity.findViewById(R.id.rl_back).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void categoryWithNoComicsShowsAnEmptyList() throws Exception {
        // Category 4 has no comics, like the empty fourth section of the home feed. The list stays
        // empty and the header title stays blank.
        CoolComicListShowActivity activity = openCategory("4");
        assertEquals(0, activity.recyclerView.getAdapter().getItemCount());
        assertEquals("", activity.titleView.getText().toString());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void rowShowsUpToThreeTags() throws Exception {
        RecyclerView list = openCategory("1").recyclerView;
        // Row 9's single tag has empty text, yet it is still VISIBLE. Only the unused slots are
        // INVISIBLE.
        assertTags(list.findViewHolderForAdapterPosition(0).itemView, "热血", "冒险", "校园");
        assertTags(list.findViewHolderForAdapterPosition(1).itemView, "热血", null, null);
        assertTags(list.findViewHolderForAdapterPosition(9).itemView, "", null, null);
    }

    /** Each expected tag shows with that text; a null one is hidden. */
    private static void assertTags(View row, String... tags) {
        int[] ids = {R.id.tv_tag1, R.id.tv_tag2, R.id.tv_tag3};
        for (int i = 0; i < ids.length; i++) {
            TextView tag = row.findViewById(ids[i]);
            assertEquals(tags[i] == null ? View.INVISIBLE : View.VISIBLE, tag.getVisibility());
            if (tags[i] != null) {
                assertEquals(tags[i], tag.getText().toString());
            }
        }
    }
}
