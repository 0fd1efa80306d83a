/*
 * Feeds message pages to a pager and custom tab views to PagerSlidingTabStrip from one list of tab
 * infos. setData replaces tabInfos and builds one MsgTab per entry, so both lists share indices,
 * which every position lookup depends on. Select and unselect callbacks toggle the tab and reapply
 * its red-dot count from tabInfos, while updateTabData writes changed counts into tabInfos before
 * pushing them. Pages are bare MsgPageFragment instances configured in instantiateItem.
 */
package tabadapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.didi.sdk.business.core.msg.api.model.PagerInfo;
import com.didi.sdk.business.core.msg.msgbox.view.tab.PagerSlidingTabStrip;

import java.util.ArrayList;
import java.util.List;

import tabitem.MsgTab;
import tabpage.MsgPageFragment;

public class TabPagerAdapter extends FragmentStatePagerAdapter implements PagerSlidingTabStrip.CustomTabProvider {

    public ViewModelStoreOwner viewModelStoreOwner;
    public LifecycleOwner lifecycleOwner;
    /**
     * Read by getCount, getPageTitle and updateRedDot; only setData refills it, and its entries
     * are the caller's objects rather than copies.
     */
    public final List<PagerInfo.TabInfo> tabInfos = new ArrayList<>();
    public final List<MsgTab> tabs = new ArrayList<>();

    // 传给每个页面 Fragment 的目标 Tab id
    public int currentTabId = 0;

    public TabPagerAdapter(ViewModelStoreOwner viewModelStoreOwner, LifecycleOwner lifecycleOwner, FragmentManager fm) {
        super(fm);
        this.viewModelStoreOwner = viewModelStoreOwner;
        this.lifecycleOwner = lifecycleOwner;
    }

    @Override
    public int getTabMarginStart(int position) {
        return 0;
    }

    @Override
    public int getTabMarginEnd(int position) {
        return 0;
    }

    @Override
    public void tabSelected(int position) {
        MsgTab tab = getTab(position);
        if (tab != null) {
            tab.select();
            updateRedDot(tab, position);
        }
    }

    /**
     * Bounds-checked lookup: returns null for negative positions or ones at or past tabs.size(),
     * e.g. 3 when there are three tabs.
     */
    public final MsgTab getTab(int position) {
        if (position < 0 || position >= tabs.size()) {
            return null;
        } else {
            return tabs.get(position);
        }
    }

    public void updateTabData(List<PagerInfo.TabInfo> datas) {
        // Any size mismatch between datas, tabInfos and tabs drops the whole update, since
        // positions would no longer line up.
        if (datas == null || datas.size() == 0
                || tabInfos == null || tabInfos.size() == 0 || tabInfos.size() != datas.size()
                || tabs == null || tabs.size() == 0 || tabs.size() != datas.size()) {
            return;
        }
        // 更新数据，同时更新小红点
        for (int i = 0; i < datas.size(); i++) {
            PagerInfo.TabInfo newInfo = datas.get(i);
            PagerInfo.TabInfo oldInfo = tabInfos.get(i);
            MsgTab tab = tabs.get(i);
            // A differing mTabRequestId means a different tab now sits at this index, so that
            // entry is skipped rather than merged.
            if (newInfo == null || oldInfo == null || tab == null
                    || newInfo.mTabRequestId != oldInfo.mTabRequestId) {
                continue;
            }
            if (newInfo.mRedDotNumber != oldInfo.mRedDotNumber) {
                // Only the count is copied into the stored info, the same object given to setData;
                // updateRedDot then reads it from there.
                oldInfo.mRedDotNumber = newInfo.mRedDotNumber;
                updateRedDot(tab, i);
            }
        }
    }

    @Override
    public View getTabContentView(int position) {
        MsgTab tab = getTab(position);
        if (tab != null) {
            return tab.getTabContentView();
        }
        return null;
    }

    @Override
    public View getCustomTabView(ViewGroup viewGroup, int position) {
        // The tab view is built lazily here when setData had no Context; position must be valid,
        // since tabs.get is not bounds-checked.
        if (tabs.get(position).getTabView() == null) {
            tabs.get(position).initView(viewGroup.getContext());
        }
        return tabs.get(position).getTabView();
    }

    @Override
    public void tabUnselected(int position) {
        MsgTab tab = getTab(position);
        if (tab != null) {
            tab.unselect();
            updateRedDot(tab, position);
        }
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return tabInfos.get(position).mTabName;
    }

    @Override
    public int getCount() {
        return tabInfos.size();
    }

    @Override
    public Fragment getItem(int position) {
        // Returns an unconfigured page; FragmentStatePagerAdapter may restore a saved fragment
        // instead of calling this, so parameters are set in instantiateItem.
        return new MsgPageFragment();
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        MsgPageFragment fragment = (MsgPageFragment) super.instantiateItem(container, position);
        // Runs for both new and restored fragments, giving each the shared currentTabId and its
        // own request id.
        fragment.setTabParams(currentTabId, tabInfos.get(position).mTabRequestId);
        return fragment;
    }

    /**
     * Both lists are cleared first so they stay the same length. A null infos leaves the adapter
     * with zero pages.
     */
    public void setData(int currentTabId, List<PagerInfo.TabInfo> infos, Context context) {
        // Stored before notifyDataSetChanged so pages instantiated afterwards receive the new
        // target id.
        this.currentTabId = currentTabId;
        // clear old datas
        tabInfos.clear();
        tabs.clear();
        if (infos != null) {
            // add new datas
            tabInfos.addAll(infos);
            // create new tabs
            createTabs(tabInfos, context);
        }
        // notify datas changed
        notifyDataSetChanged();
    }

    public final void updateRedDot(MsgTab tab, int position) {
        // Positions past the end of tabInfos, or null entries, leave the tab's count unchanged.
        if (tab == null || tabInfos == null || tabInfos.size() <= position || tabInfos.get(position) == null) {
            return;
        }
        tab.setRedDotNumber(tabInfos.get(position).mRedDotNumber);
    }

    public final void createTabs(List<PagerInfo.TabInfo> infos, Context context) {
        for (int i = 0; i < infos.size(); i++) {
            MsgTab tab = new MsgTab(viewModelStoreOwner, lifecycleOwner, infos.get(i));
            // Without a Context the view is left for getCustomTabView to build on demand.
            if (context != null) {
                tab.initView(context);
            }
            tabs.add(tab);
        }
    }
}
