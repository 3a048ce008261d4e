/*
 * Checks CommonAdapter's list operations and TaskManager's keyed tasks, using anonymous
 * AdapterItems whose data is their name. Running Robolectric with the plain Application class
 * keeps the app's own Application startup out of these tests. One test moves items by index and
 * reads getAllData back, and the other registers, runs and cancels a single task by its key.
 */
package com.zaltavia.frame.common.adapter.commonAdapter;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import adapter.item.AdapterItem;
import adapter.item.KeyedTask;
import adapter.item.TaskManager;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CommonAdapterTest {

    /** An item whose data is its name. */
    private static AdapterItem item(String name) {
        // Every item accepts any source and reports view type 1. Its id is the name's hash code,
        // so two items with the same name share an id.
        return new AdapterItem() {
            @Override
            public Object getData() {
                return name;
            }

            @Override
            public long getId(Object data) {
                return name.hashCode();
            }

            @Override
            public boolean accepts(AdapterItem item, List<? extends AdapterItem> source) {
                return true;
            }

            @Override
            public int getViewType(int position, Object data, List<? extends AdapterItem> source) {
                return 1;
            }

            @Override
            public void bindData(RecyclerView.Adapter<?> adapter, CommonAdapter.CommonViewHolder holder, Object data,
                                 int position, List<? extends AdapterItem> source, List<?> payloads) {
            }
        };
    }

    @Test
    public void itemsMoveToTheRequestedIndexAndASubmittedListIsWhatTheAdapterShows() {
        CommonAdapter adapter = new CommonAdapter();
        adapter.resetItems(List.of(item("a"), item("b"), item("c"), item("d")));
        // moveItemByIndex(0, 2) takes "a" out and reinserts it at index 2, so [a,b,c,d] becomes
        // [b,c,a,d]. The next move, (3, 1), puts "d" at index 1, giving [b,d,c,a].
        adapter.moveItemByIndex(0, 2);
        assertEquals(List.of("b", "c", "a", "d"), adapter.getAllData());
        adapter.moveItemByIndex(3, 1);
        assertEquals(List.of("b", "d", "c", "a"), adapter.getAllData());

        CommonAdapter submitted = new CommonAdapter();
        // The submitted list is read back immediately, with no looper idling, so both items must
        // already be in place when submitList2 returns.
        submitted.submitList2(List.of(item("x"), item("y")));
        assertEquals(2, submitted.getItemCount());
        assertEquals(List.of("x", "y"), submitted.getAllData());
    }

    @Test
    public void aRegisteredTaskRunsByItsKeyUntilCancelled() {
        List<String> ran = new ArrayList<>();
        TaskManager.add(new KeyedTask() {
            @Override
            public void run() {
                ran.add("run");
            }

            @Override
            public String getId() {
                return "refresh";
            }
        });
        // The sequence is run, cancel, run. A single "run" entry shows that cancel removed the
        // task registered under "refresh", so the second runTask has nothing to call.
        TaskManager.runTask("refresh");
        TaskManager.cancel("refresh");
        TaskManager.runTask("refresh");
        assertEquals(List.of("run"), ran);
    }
}
