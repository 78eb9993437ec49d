/*
 * Builds a plain AppCompatActivity and makes each dialog through an SbUtil factory method, as the
 * splash screen does. Each test replaces the dialog's delegate with a lambda that records the
 * callback as a string in answers, so both the calls and their order can be compared with a list.
 * The no-data test fills the app terms the dialog takes its texts from, taps retry, and then has
 * the host end the retry. The no-internet test starts with no active network, so retry keeps the
 * dialog open, and then adds a connected Wi-Fi network so the next retry closes it.
 */
package com.mivovel.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.mivovel.R;
import com.mivovel.services.SortedData;
import com.mivovel.settings.SbUtil;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowNetworkInfo;

/**
 * The no-data and no-internet dialogs as SplashActivity opens them through SbUtil.
 */
@RunWith(RobolectricTestRunner.class)
public class NoDataDialogsTest {

    /**
     * JUnit makes a new test instance for each test, so every test gets its own activity and an
     * empty answers list.
     */
    private final AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    private final List<String> answers = new ArrayList<>();

    @Test
    public void noDataDialogRetriesUntilTheHostGivesUp() {
        // The dialog's texts come from the app terms under these keys; the title is checked
        // against the noData value.
        SortedData data = new SortedData();
        data.getAppTerms().put("noData", "NO DATA");
        data.getAppTerms().put("noDataSubtitle", "Try later");
        data.getAppTerms().put("retryTxt", "Retry");
        NoDataDialog ndd = SbUtil.makeNoDataDialog(activity, 0, data, false);
        // The delegate is set before the dialog is shown so that the retry callback is recorded.
        ndd.delegate = dataDownloaded -> answers.add("checkData " + dataDownloaded);
        ndd.noDataDialog();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals("NO DATA", ((TextView) dialog.findViewById(R.id.no_data)).getText().toString());
        View retry = dialog.findViewById(R.id.retry);
        // Retry reports false to the delegate and shows the progress bar while the host checks
        // again.
        retry.performClick();
        assertEquals(List.of("checkData false"), answers);
        assertEquals(View.VISIBLE, dialog.findViewById(R.id.progress_bar).getVisibility());

        // removeProgressBar is how the host ends a failed retry: the bar goes, retry is back, and
        // the dialog stays open for another try.
        ndd.removeProgressBar();
        assertEquals(View.GONE, dialog.findViewById(R.id.progress_bar).getVisibility());
        assertEquals(View.VISIBLE, retry.getVisibility());
        assertTrue(dialog.isShowing());
    }

    @Test
    public void noInternetDialogClosesOnlyOnceOnline() {
        ConnectivityManager cm = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no active network info the device counts as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        // No data is passed, and the dialog still shows its own "Check Internet Connection" title.
        NoInternetDialog nid = SbUtil.makeNoInternetDialog(activity, 0, null);
        nid.delegate = closed -> answers.add("checkFinish " + closed);
        nid.showNoInternetDialog();

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("Check Internet Connection", ((TextView) dialog.findViewById(R.id.no_internet)).getText().toString());
        // A retry while offline leaves the dialog open and calls no delegate.
        dialog.findViewById(R.id.retry).performClick();
        assertTrue(dialog.isShowing());
        assertTrue(answers.isEmpty());

        // A connected Wi-Fi network makes the next retry succeed.
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        // Once online, one retry closes the dialog and reports true exactly once.
        dialog.findViewById(R.id.retry).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(List.of("checkFinish true"), answers);
    }
}
