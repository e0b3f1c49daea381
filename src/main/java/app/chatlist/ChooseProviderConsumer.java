/*
 * Handles the events of the provider chooser screen by kind. Kind 0 puts a new provider list into
 * the fragment's adapter. Kind 1 sends the chosen provider's bridge, with the number from the
 * fragment's arguments, to the view model inputs. Any other kind reads a value that holds either
 * an error or a number: a number navigates onward with the name from the arguments and an
 * empty-circle image, while an error is logged at Error level and shown in a dialog. Kind 1 and
 * the number path need the fragment's arguments set and throw otherwise.
 */
package app.chatlist;

import com.telvafen.sipphone.Logger;
import com.telvafen.sipphone.chatlist.ChooseProviderFragment;
import com.telvafen.widget.UserImageData;

import app.core2.LogLevel;
import app.logging.ExceptionFormatter;
import app.util.CommonUtils;

import java.util.List;

public final class ChooseProviderConsumer implements io.reactivex.rxjava3.functions.Consumer {

	public final int kind;

	public final ChooseProviderFragment fragment;

	public ChooseProviderConsumer(final ChooseProviderFragment fragment2, int kind) {
		this.kind = kind;
		this.fragment = fragment2;
	}

	@Override
	public final void accept(Object obj) {
		switch (this.kind) {
			case 0:
				List list = (List) obj;
				le.h_2.e(list, "items");
				ProviderAdapter adapter = fragment.adapter;
				le.h_2.b(adapter);
				// The whole list is replaced and every row is redrawn, with no diffing.
				adapter.providers = list;
				adapter.notifyDataSetChanged();
				break;
			case 1:
				ProviderItem provider = (ProviderItem) obj;
				le.h_2.e(provider, "provider");
				ChooseProviderFragment fragment = this.fragment;
				ChatListViewModel2 value = ((ChatListViewModel2) fragment.viewModel.getValue());
				ChooseProviderFragmentArgs args = fragment.args;
				if (args != null) {
					String number = args.getNumber();
					le.h_2.d(number, "getNumber(...)");
					String bridge = provider.bridge;
					CallParams params = new CallParams(number, bridge);
					value.inputs.onNext(params);
				} else {
					le.h_2.j("args");
					throw null;
				}
				break;
			default:
				Object a2 = ((xd.h_2) obj).a;
				Throwable e = xd.h_2.a(a2);
				ChooseProviderFragment fragment2 = this.fragment;
				if (e == null) {
					// No error was extracted, so the carried value is read as an int and passed to
					// navigation with the contact name.
					int intValue = ((Number) a2).intValue();
					ChooseProviderFragmentArgs args2 = fragment2.args;
					if (args2 != null) {
						String name = args2.getName();
						le.h_2.d(name, "getName(...)");
						androidx.navigation.NavController navController = androidx.navigation.fragment.e_2.a(fragment2);
						UserImageData emptyCircle = UserImageData.EmptyCircle;
						android.support.v4.media.session.i.x(navController, intValue, name, emptyCircle);
					} else {
						le.h_2.j("args");
						throw null;
					}
				} else {
					Logger logger = fragment2.getLog();
					LogLevel level = LogLevel.Error;
					if (logger.level.compareTo(level) <= 0) {
						String str = fragment2.TAG;
						String s = ExceptionFormatter.format(e, "create SMS failed", false);
						logger.compositeSink.log(level, str, s);
					}

					// The dialog is shown even when the logger's level filters out the log entry.
					CommonUtils.showErrorDialog(fragment2, e);
				}
				break;
		}
	}
}
