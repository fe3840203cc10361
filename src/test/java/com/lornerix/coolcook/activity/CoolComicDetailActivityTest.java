/*
 * Opens a comic's detail page with an id extra and waits for the API answer. It then checks the
 * title, the chapters with their VIP marks, the comments, and the Intent that a chapter tap starts
 * for the reader.
 */
package com.lornerix.coolcook.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.lornerix.coolcook.AppTestSupport;
import com.lornerix.coolcook.bean.CoolComicDetailDao.DataAllBean.DataBean.ListBean;
import com.manhua.hanju.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import unnamed.ConfigKeys;

@RunWith(RobolectricTestRunner.class)
public class CoolComicDetailActivityTest extends AppTestSupport {

    /** The detail page of the comic with that id, as the list and the home feed open it. */
    static CoolComicDetailActivity openComic(String id) throws InterruptedException {
        // openComic is package-visible and static so the reader test can reach the reader through
        // a real chapter tap.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CoolComicDetailActivity.class)
                .putExtra(ConfigKeys.EXTRA_COMIC_ID, id);
        CoolComicDetailActivity activity = Robolectric.buildActivity(CoolComicDetailActivity.class, intent).setup().get();
        // Both lists fill inside the same response callback. Waiting for children in both means
        // the answer was bound and laid out.
        waitUntil(() -> activity.chapterRecycler.getChildCount() > 0 && activity.talkRecycler.getChildCount() > 0);
        return activity;
    }

    @Test
    public void showsTheComicChaptersAndCommentsAndOpensAChapter() throws Exception {
        CoolComicDetailActivity activity = openComic("101");
        assertEquals("龙牙少年", ((TextView) activity.findViewById(R.id.tv_title)).getText().toString());
        assertEquals(8, activity.chapterRecycler.getAdapter().getItemCount());
        // For comic 101, row 1 is a free chapter and row 2 a VIP one. The free row's badge is
        // INVISIBLE, which keeps its space, rather than GONE.
        View free = activity.chapterRecycler.findViewHolderForAdapterPosition(1).itemView;
        View vip = activity.chapterRecycler.findViewHolderForAdapterPosition(2).itemView;
        assertEquals("第2话 初战", ((TextView) free.findViewById(R.id.tv_chapter)).getText().toString());
        assertEquals(View.INVISIBLE, free.findViewById(R.id.iv_vip_chapter).getVisibility());
        assertEquals(View.VISIBLE, vip.findViewById(R.id.iv_vip_chapter).getVisibility());
        assertEquals(3, activity.talkRecycler.getAdapter().getItemCount());
        View comment = activity.talkRecycler.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("阿木", ((TextView) comment.findViewById(R.id.tv_user)).getText().toString());
        assertEquals("太好看了！", ((TextView) comment.findViewById(R.id.tv_content)).getText().toString());

        // Tapping row 1 must pass index 1 and all 8 chapters. The id 10102 at index 1 shows the
        // order is kept.
        free.performClick();
        Intent reader = shadowOf(activity).getNextStartedActivity();
        assertEquals(CoolComicPreviewShowActivity.class.getName(), reader.getComponent().getClassName());
        assertEquals(1, reader.getIntExtra(ConfigKeys.CHAPTER_INDEX, -1));
        // The unchecked cast works because the detail page put an ArrayList, which comes back as a
        // Serializable.
        List<ListBean> chapters = (List<ListBean>) reader.getSerializableExtra(ConfigKeys.CHAPTER_LIST);
        assertEquals(8, chapters.size());
        assertEquals(10102, chapters.get(1).getId());
    }
}
