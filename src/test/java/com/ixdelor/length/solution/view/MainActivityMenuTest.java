/*
 * Checks that the main screen's toolbar search action holds a SearchView set up from the
 * activity's searchable meta-data, which the test verifies through the query hint. Robolectric
 * builds and sets up MainActivity, and the test waits for the search item to appear in the menu
 * before reading its action view. The SystemSearchables shadow is installed for the whole class
 * through @Config and supplies the SearchableInfo that the view is configured from.
 */
package com.ixdelor.length.solution.view;

import static org.junit.Assert.assertEquals;

import android.app.SearchManager;
import android.app.SearchableInfo;
import android.content.ComponentName;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;

import com.ixdelor.length.solution.R;

import java.lang.reflect.Method;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.xmlpull.v1.XmlPullParser;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = MainActivityMenuTest.SystemSearchables.class)
public class MainActivityMenuTest {

    @Test
    public void searchActionHoldsSearchViewSetUpForSearchableActivity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Toolbar toolbar = activity.findViewById(R.id.toolbar);
        // The test polls until the search item exists so the lookup below never runs against a
        // menu that has not been populated yet.
        TestDb.await(() -> toolbar.getMenu().findItem(R.id.action_search) != null);
        SearchView searchView = (SearchView) toolbar.getMenu().findItem(R.id.action_search).getActionView();
        assertEquals("Search recipes", searchView.getQueryHint().toString());
    }

    /**
     * Robolectric's SearchManager finds no searchable; this does the system's part: it reads the
     * activity's "android.app.searchable" meta-data as the platform's search service does.
     */
    @Implements(SearchManager.class)
    public static class SystemSearchables {
        @Implementation
        protected SearchableInfo getSearchableInfo(ComponentName name) throws Exception {
            Context context = RuntimeEnvironment.getApplication();
            PackageManager pm = context.getPackageManager();
            // GET_META_DATA makes the returned info carry its meta-data, which loadXmlMetaData
            // needs to open the named entry as an XML parser.
            ActivityInfo info = pm.getActivityInfo(name, PackageManager.GET_META_DATA);
            // getActivityMetaData is hidden, so it is found by reflection and made accessible. If
            // its parameter list differs, getDeclaredMethod throws NoSuchMethodException, which
            // the throws clause passes on.
            Method parse = SearchableInfo.class.getDeclaredMethod("getActivityMetaData", Context.class,
                    XmlPullParser.class, ComponentName.class);
            parse.setAccessible(true);
            // The target is null because the method is static. Anything it throws arrives wrapped
            // in InvocationTargetException.
            return (SearchableInfo) parse.invoke(null, context, info.loadXmlMetaData(pm, "android.app.searchable"), name);
        }
    }
}
