/*
 * Supplies ViewPager2 with the first-run wizard's two pages, owned by the wizard fragment, and
 * makes a fresh page fragment each time the pager asks for a position.
 */
package fragments;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.telvafen.sipphone.wizard.WizardLicensePage;
import com.telvafen.sipphone.wizard.WizardProvisioningPage;

/** The first-run wizard's pages: 0 the license agreement, 1 setting up an account. */
public final class WizardPagerAdapter extends FragmentStateAdapter {
    public WizardPagerAdapter(Fragment wizard) {
        super(wizard);
    }

    @Override
    public int getItemCount() {
        return 2;
    }

    @Override
    public Fragment createFragment(int position) {
        // Every position other than 0 gets the provisioning page, so raising the count above 2
        // would repeat that page.
        return position == 0 ? new WizardLicensePage() : new WizardProvisioningPage();
    }
}
