/*
 * Robolectric tests for the station search box on the main screen. The offered helper runs the
 * dropdown adapter's filter directly and waits for its result count, so matching rules can be
 * checked without a popup. The other tests type into the box itself, pick a suggestion or press
 * done without a match.
 */
package com.dormeno.subway.main;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;
import android.widget.AutoCompleteTextView;

import com.dormeno.subway.AppTestCase;
import com.dormeno.subway.ui.main.MainActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

import unnamed.StationDropdownAdapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** J3: the station search box of the main screen. */
public class StationSearchTest extends AppTestCase {

    /** The names of the stations the search box offers for the text, in their order. */
    static List<String> offered(MainActivity main, String text) {
        StationDropdownAdapter adapter = (StationDropdownAdapter) main.getBinding().content.searchEdit.getAdapter();
        // -1 marks "no result yet". The filter's completion callback replaces it with the result
        // count, which is 0 or more, and that ends the wait.
        int[] count = {-1};
        adapter.getFilter().filter(text, n -> count[0] = n);
        waitUntil("the search of " + text, () -> count[0] >= 0);
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getCount(); i++) names.add(adapter.getItem(i).getName() + adapter.getItem(i).getLineCode());
        return names;
    }

    @Test
    public void pickedSuggestionShowsThatStation() {
        MainActivity main = MetroMapTest.openMain(new Intent());
        AutoCompleteTextView search = main.getBinding().content.searchEdit;
        search.requestFocus();
        search.setText("을지로");
        // 을지로 must offer three stations; the test waits for them before opening the popup.
        waitUntil("suggestions", () -> search.getAdapter().getCount() == 3);
        search.showDropDown();
        // Idling lets the popup lay out its list, so the selection on the next line has a row to
        // select.
        idle();
        // Index 1 is the second suggestion, which must be 을지로3가 as the card check below expects.
        search.setListSelection(1);
        search.performCompletion();
        MetroMapTest.waitForCard(main, "을지로3가");
        assertFalse(search.isPopupShowing());
    }

    @Test
    public void searchMatchesNameSubNameAndEnglishNameOfTheRegion() {
        MainActivity main = MetroMapTest.openMain(new Intent());
        // Upper-case English text still matches here, and so do a short name and a region name.
        // Unknown text and blank input both give an empty list.
        assertEquals(List.of("서울역1", "서울역4"), offered(main, "SEOUL st"));
        assertEquals(List.of("동대문역사문화공원2"), offered(main, "ddp"));
        assertEquals(List.of("회현4"), offered(main, "남대문"));
        assertEquals(List.of(), offered(main, "Busan"));
        assertEquals(List.of(), offered(main, "  "));
    }

    @Test
    public void doneWithoutAMatchLeavesTheMapAsItWas() {
        MainActivity main = MetroMapTest.openMain(new Intent());
        AutoCompleteTextView search = main.getBinding().content.searchEdit;
        search.setText("없는역");
        idle();
        // Done with no matching station must not open a station card.
        search.onEditorAction(EditorInfo.IME_ACTION_DONE);
        idle();
        assertFalse(view(main, "main_header_layout").isShown());
    }
}
