/*
 * Supplies a fragment pager with fragments and their tab titles, kept in two parallel lists that
 * addPage fills.
 */
package o;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public class PageListAdapter extends FragmentPagerAdapter {

    Context context;
    LayoutInflater inflater;
    /**
     * pages and titles must stay the same length, index for index, and addPage is the only method
     * that adds to both.
     */
    private ArrayList<Fragment> pages = new ArrayList<Fragment>();
    private ArrayList<String> titles = new ArrayList<String>();

    public PageListAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context=context;
        this.inflater = LayoutInflater.from(this.context);
    }

    public void addPage(Fragment page, String title){
        this.pages.add(page);
        this.titles.add(title);
    }


    @Override
    public Fragment getItem(int position) {
        return pages.get(position);
    }

    @Override
    public int getItemPosition(Object object) {
        // Pages are only appended, so existing pages keep their position.
        return POSITION_UNCHANGED;
    }

    @Override
    public CharSequence getPageTitle(int position){
        return this.titles.get(position);
    }

    @Override
    public int getCount() {
        return pages.size();
    }

    /**
     * Returns the live list, not a copy, so changes made through it bypass titles and can break
     * the pairing.
     */
    public List<Fragment> getPages() {
        return pages;
    }

}
