/*
 * Supplies a fixed list of ten numbered rows to a widget stack through a RemoteViewsFactory. The
 * factory fills its list in onCreate and clears it in onDestroy. It does not reload the list in
 * onDataSetChanged, so the rows stay the same for as long as the factory lives.
 */
package com.fenvenor.widget.test;

import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;
import android.widget.RemoteViewsService;

import com.fenvenor.R;

import java.util.ArrayList;

/**
 * Serves the rows of StackWidgetProvider's stack: one WidgetItem per row, each showing its
 * position. A row's fill-in intent carries that position as EXTRA_ITEM, which the provider's
 * toast reports.
 */
public class StackWidgetService extends RemoteViewsService {

    @Override
    public RemoteViewsFactory onGetViewFactory(Intent intent) {
        // The intent is not read, so every stack gets the same ten rows.
        return new StackRemoteViewsFactory(getApplicationContext());
    }

    static class StackRemoteViewsFactory implements RemoteViewsService.RemoteViewsFactory {

        private static final int COUNT = 10;
        private final Context context;
        private final ArrayList<WidgetItem> widgetItems = new ArrayList<>();

        StackRemoteViewsFactory(Context context) {
            this.context = context;
        }

        @Override
        public void onCreate() {
            // Builds rows 0 to 9, each labelled with its own index; for example, row 3 shows "3".
            for (int i = 0; i < COUNT; i++) {
                widgetItems.add(new WidgetItem(String.valueOf(i)));
            }
        }

        @Override
        public void onDataSetChanged() {
        }

        @Override
        public void onDestroy() {
            // After the clear, getCount returns 0 until onCreate fills the list again.
            widgetItems.clear();
        }

        @Override
        public int getCount() {
            return widgetItems.size();
        }

        @Override
        public RemoteViews getViewAt(int position) {
            RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.stack_widget_item);
            // position must be below getCount, or get throws IndexOutOfBoundsException.
            rv.setTextViewText(R.id.stack_widget_item, widgetItems.get(position).text);

            Intent fillInIntent = new Intent();
            // Only the position is set here. When the row is tapped, Android merges this intent
            // into the click template that the widget provider set on the collection.
            fillInIntent.putExtra(StackWidgetProvider.EXTRA_ITEM, position);
            rv.setOnClickFillInIntent(R.id.stack_widget_item, fillInIntent);
            return rv;
        }

        @Override
        public RemoteViews getLoadingView() {
            return null;
        }

        @Override
        public int getViewTypeCount() {
            return 1;
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public boolean hasStableIds() {
            // Ids are positions, and the rows never change after onCreate, so an id always names
            // the same row.
            return true;
        }
    }
}
