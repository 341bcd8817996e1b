/*
 * Maps layout resource ids and view tag strings to binding objects for the app's screens and list
 * items. getDataBinder takes a layout id and an inflated root view and returns a binding. Layouts
 * with one form are bound through a static bind call. Layouts with both a default and a layout-ar
 * form read the root view's tag to choose between an Impl and an ArImpl class. getLayoutId runs
 * the other way, turning such a tag back into a layout id, and convertBrIdToString turns a numeric
 * binding field id into its name.
 */
package android.databinding;

import android.view.View;

import com.quavolin.databinding.ActivityBaseDrawerBinding;
import com.quavolin.databinding.CmsBinding;
import com.quavolin.databinding.CustomTabBinding;
import com.quavolin.databinding.DialogNotificationDetailsBindingArImpl;
import com.quavolin.databinding.DialogNotificationDetailsBindingImpl;
import com.quavolin.databinding.FeedbackBindingArImpl;
import com.quavolin.databinding.FeedbackBindingImpl;
import com.quavolin.databinding.FilterBindingArImpl;
import com.quavolin.databinding.FilterBindingImpl;
import com.quavolin.databinding.ForgotPasswordBindingArImpl;
import com.quavolin.databinding.ForgotPasswordBindingImpl;
import com.quavolin.databinding.HelpBinding;
import com.quavolin.databinding.HomeBindingArImpl;
import com.quavolin.databinding.HomeBindingImpl;
import com.quavolin.databinding.HomeDetailsBindingArImpl;
import com.quavolin.databinding.HomeDetailsBindingImpl;
import com.quavolin.databinding.ItemCuisineBinding;
import com.quavolin.databinding.ItemGalleryBinding;
import com.quavolin.databinding.ItemHomeBindingArImpl;
import com.quavolin.databinding.ItemHomeBindingImpl;
import com.quavolin.databinding.ItemMenuBindingArImpl;
import com.quavolin.databinding.ItemMenuBindingImpl;
import com.quavolin.databinding.ItemNotificationBindingArImpl;
import com.quavolin.databinding.ItemNotificationBindingImpl;
import com.quavolin.databinding.ItemReviewsBindingArImpl;
import com.quavolin.databinding.ItemReviewsBindingImpl;
import com.quavolin.databinding.ItemTimingsBindingArImpl;
import com.quavolin.databinding.ItemTimingsBindingImpl;
import com.quavolin.databinding.MapBindingArImpl;
import com.quavolin.databinding.MapBindingImpl;
import com.quavolin.databinding.MyAccountBindingArImpl;
import com.quavolin.databinding.MyAccountBindingImpl;
import com.quavolin.databinding.NavMenuItemsBinding;
import com.quavolin.databinding.NotificationBinding;
import com.quavolin.databinding.NotificationDetailsBindingArImpl;
import com.quavolin.databinding.NotificationDetailsBindingImpl;
import com.quavolin.databinding.SearchSelectionBindingArImpl;
import com.quavolin.databinding.SearchSelectionBindingImpl;
import com.quavolin.databinding.SelectLanguageBinding;
import com.quavolin.databinding.SignInBindingArImpl;
import com.quavolin.databinding.SignInBindingImpl;
import com.quavolin.databinding.SignUpBindingArImpl;
import com.quavolin.databinding.SignUpBindingImpl;
import com.quavolin.databinding.ToolbarActionbarBindingArImpl;
import com.quavolin.databinding.ToolbarActionbarBindingImpl;
import com.quavolin.databinding.ViewImageBinding;
import com.quavolin.databinding.WriteReviewBindingArImpl;
import com.quavolin.databinding.WriteReviewBindingImpl;

class DataBinderMapper {

	final static int TARGET_MIN_SDK = 19;

	public DataBinderMapper() {
	}

	/**
	 * Returns the binding for a root view inflated from layoutId, built with bindingComponent. For
	 * single-form layouts the class depends on layoutId alone; for the rest it depends on layoutId
	 * plus the view's tag, so the view passed in must be the root that carries that tag. A
	 * layoutId with no case here gives null rather than an exception.
	 */
	public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
			View view, int layoutId) {
		// Each case label is a layout id from the app's R class. A layout added to the app needs a
		// case here and a matching tag entry in getLayoutId; without them, lookups fall through to
		// null here and to 0 there.
		switch (layoutId) {

		// Layouts with only one form go to the binding class's static bind, which takes the view
		// first and the component second. The constructors used for two-form layouts take the
		// component first.
		case com.quavolin.R.layout.activity_base_drawer:
			return ActivityBaseDrawerBinding.bind(view, bindingComponent);

		case com.quavolin.R.layout.cms:
			return CmsBinding.bind(view, bindingComponent);

		case com.quavolin.R.layout.custom_tab:
			return CustomTabBinding.bind(view, bindingComponent);

		// Two-form layouts can't be told apart by id, since both resource folders share one
		// R.layout value, so the tag on the inflated root names the folder. For example, a root
		// tagged layout-ar/dialog_notification_details_0 gets
		// DialogNotificationDetailsBindingArImpl, and one tagged
		// layout/dialog_notification_details_0 gets DialogNotificationDetailsBindingImpl.
		case com.quavolin.R.layout.dialog_notification_details: {
			final Object tag = view.getTag();
			// A root with no tag can't be matched to either form, so it fails here with a
			// RuntimeException before any comparison. equals is called on the string literal, so a
			// non-string tag still reaches the checks without a cast.
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout-ar/dialog_notification_details_0".equals(tag)) {
				return new DialogNotificationDetailsBindingArImpl(
						bindingComponent, view);
			} else if ("layout/dialog_notification_details_0".equals(tag)) {
				return new DialogNotificationDetailsBindingImpl(bindingComponent,
						view);
			}
			// Reached when the tag is set but matches neither form, such as a string with a suffix
			// other than _0. The message includes the received tag so the value found can be seen.
			throw new IllegalArgumentException(
					"The tag for dialog_notification_details is invalid. Received: "
							+ tag);
		}

		// Same tag test as above; only the layout name inside the tag strings and the pair of
		// classes change from case to case.
		case com.quavolin.R.layout.feedback: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout-ar/feedback_0".equals(tag)) {
				return new FeedbackBindingArImpl(bindingComponent, view);
			} else if ("layout/feedback_0".equals(tag)) {
				return new FeedbackBindingImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for feedback is invalid. Received: " + tag);
		}

		// Here the default form is checked before the layout-ar form. Since the two strings
		// differ, the order of the tests does not change which class is built.
		case com.quavolin.R.layout.filter: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/filter_0".equals(tag)) {
				return new FilterBindingImpl(bindingComponent, view);
			} else if ("layout-ar/filter_0".equals(tag)) {
				return new FilterBindingArImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for filter is invalid. Received: " + tag);
		}

		case com.quavolin.R.layout.forgot_password: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout-ar/forgot_password_0".equals(tag)) {
				return new ForgotPasswordBindingArImpl(bindingComponent, view);
			} else if ("layout/forgot_password_0".equals(tag)) {
				return new ForgotPasswordBindingImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for forgot_password is invalid. Received: " + tag);
		}

		// help has a single form, so no tag is read and the view goes straight to
		// HelpBinding.bind.
		case com.quavolin.R.layout.help:
			return HelpBinding.bind(view, bindingComponent);

		case com.quavolin.R.layout.home: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout-ar/home_0".equals(tag)) {
				return new HomeBindingArImpl(bindingComponent, view);
			} else if ("layout/home_0".equals(tag)) {
				return new HomeBindingImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for home is invalid. Received: " + tag);
		}

		// For example, a tag of layout/home_details_0 builds HomeDetailsBindingImpl. A tag of
		// layout/home_0 on this view is rejected even though it is valid for home, because each
		// case compares only its own layout's strings.
		case com.quavolin.R.layout.home_details: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/home_details_0".equals(tag)) {
				return new HomeDetailsBindingImpl(bindingComponent, view);
			} else if ("layout-ar/home_details_0".equals(tag)) {
				return new HomeDetailsBindingArImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for home_details is invalid. Received: " + tag);
		}

		// item_cuisine and item_gallery each have one form, so their roots are not checked for a
		// tag here.
		case com.quavolin.R.layout.item_cuisine:
			return ItemCuisineBinding.bind(view, bindingComponent);

		case com.quavolin.R.layout.item_gallery:
			return ItemGalleryBinding.bind(view, bindingComponent);

		case com.quavolin.R.layout.item_home: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/item_home_0".equals(tag)) {
				return new ItemHomeBindingImpl(bindingComponent, view);
			} else if ("layout-ar/item_home_0".equals(tag)) {
				return new ItemHomeBindingArImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for item_home is invalid. Received: " + tag);
		}

		case com.quavolin.R.layout.item_menu: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/item_menu_0".equals(tag)) {
				return new ItemMenuBindingImpl(bindingComponent, view);
			} else if ("layout-ar/item_menu_0".equals(tag)) {
				return new ItemMenuBindingArImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for item_menu is invalid. Received: " + tag);
		}

		case com.quavolin.R.layout.item_notification: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/item_notification_0".equals(tag)) {
				return new ItemNotificationBindingImpl(bindingComponent, view);
			} else if ("layout-ar/item_notification_0".equals(tag)) {
				return new ItemNotificationBindingArImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for item_notification is invalid. Received: " + tag);
		}

		case com.quavolin.R.layout.item_reviews: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/item_reviews_0".equals(tag)) {
				return new ItemReviewsBindingImpl(bindingComponent, view);
			} else if ("layout-ar/item_reviews_0".equals(tag)) {
				return new ItemReviewsBindingArImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for item_reviews is invalid. Received: " + tag);
		}

		case com.quavolin.R.layout.item_timings: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout-ar/item_timings_0".equals(tag)) {
				return new ItemTimingsBindingArImpl(bindingComponent, view);
			} else if ("layout/item_timings_0".equals(tag)) {
				return new ItemTimingsBindingImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for item_timings is invalid. Received: " + tag);
		}

		case com.quavolin.R.layout.map: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/map_0".equals(tag)) {
				return new MapBindingImpl(bindingComponent, view);
			} else if ("layout-ar/map_0".equals(tag)) {
				return new MapBindingArImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for map is invalid. Received: " + tag);
		}

		case com.quavolin.R.layout.my_account: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/my_account_0".equals(tag)) {
				return new MyAccountBindingImpl(bindingComponent, view);
			} else if ("layout-ar/my_account_0".equals(tag)) {
				return new MyAccountBindingArImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for my_account is invalid. Received: " + tag);
		}

		// nav_menu_items and notification are single-form layouts, so the tag checks used
		// elsewhere are skipped for them.
		case com.quavolin.R.layout.nav_menu_items:
			return NavMenuItemsBinding.bind(view, bindingComponent);

		case com.quavolin.R.layout.notification:
			return NotificationBinding.bind(view, bindingComponent);

		// notification_details is separate from dialog_notification_details: each has its own
		// layout id and its own pair of tag strings, so a dialog tag on this view is rejected.
		case com.quavolin.R.layout.notification_details: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/notification_details_0".equals(tag)) {
				return new NotificationDetailsBindingImpl(bindingComponent, view);
			} else if ("layout-ar/notification_details_0".equals(tag)) {
				return new NotificationDetailsBindingArImpl(bindingComponent,
						view);
			}
			throw new IllegalArgumentException(
					"The tag for notification_details is invalid. Received: "
							+ tag);
		}

		case com.quavolin.R.layout.search_selection: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout-ar/search_selection_0".equals(tag)) {
				return new SearchSelectionBindingArImpl(bindingComponent, view);
			} else if ("layout/search_selection_0".equals(tag)) {
				return new SearchSelectionBindingImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for search_selection is invalid. Received: " + tag);
		}

		// select_language has one form and is bound without reading its tag.
		case com.quavolin.R.layout.select_language:
			return SelectLanguageBinding.bind(view, bindingComponent);

		case com.quavolin.R.layout.sign_in: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout-ar/sign_in_0".equals(tag)) {
				return new SignInBindingArImpl(bindingComponent, view);
			} else if ("layout/sign_in_0".equals(tag)) {
				return new SignInBindingImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for sign_in is invalid. Received: " + tag);
		}

		case com.quavolin.R.layout.sign_up: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/sign_up_0".equals(tag)) {
				return new SignUpBindingImpl(bindingComponent, view);
			} else if ("layout-ar/sign_up_0".equals(tag)) {
				return new SignUpBindingArImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for sign_up is invalid. Received: " + tag);
		}

		case com.quavolin.R.layout.toolbar_actionbar: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout/toolbar_actionbar_0".equals(tag)) {
				return new ToolbarActionbarBindingImpl(bindingComponent, view);
			} else if ("layout-ar/toolbar_actionbar_0".equals(tag)) {
				return new ToolbarActionbarBindingArImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for toolbar_actionbar is invalid. Received: " + tag);
		}

		// view_image has one form and is bound without reading its tag.
		case com.quavolin.R.layout.view_image:
			return ViewImageBinding.bind(view, bindingComponent);

		// Last two-form case. Like the others, it ends in either a binding or an exception and
		// never returns null.
		case com.quavolin.R.layout.write_review: {
			final Object tag = view.getTag();
			if (tag == null) {
				throw new RuntimeException("view must have a tag");
			} else if ("layout-ar/write_review_0".equals(tag)) {
				return new WriteReviewBindingArImpl(bindingComponent, view);
			} else if ("layout/write_review_0".equals(tag)) {
				return new WriteReviewBindingImpl(bindingComponent, view);
			}
			throw new IllegalArgumentException(
					"The tag for write_review is invalid. Received: " + tag);
		}
		}
		// Only layout ids with no case above reach this line, so null tells the caller the id is
		// not one this mapper knows.
		return null;
	}

	/**
	 * Overload for a layout whose binding spans several root views. It returns null for every
	 * layoutId, so none of the layouts here are bound this way.
	 */
	ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
			View[] views, int layoutId) {
		return null;
	}

	/**
	 * Turns a root view's tag back into its layout id, the reverse of the choice getDataBinder
	 * makes. Both forms of a two-form layout map to the same id: layout/home_0 and
	 * layout-ar/home_0 both give R.layout.home. Single-form layouts are found only by their
	 * layout/ tag. Returns 0 for null or any unmatched tag.
	 */
	int getLayoutId(String tag) {
		// A null tag returns 0 at once, before hashCode would be called on it.
		if (tag == null) {
			return 0;
		}
		// Switching on the String hash lets one int comparison pick a single candidate tag. The
		// equals test inside each case then confirms the match, because distinct strings can share
		// a hash.
		final int code = tag.hashCode();
		switch (code) {
		// Every case label must equal the hashCode of the exact tag string tested inside it. If
		// the string is edited without recomputing the label, that tag will quietly return 0.
		case -2116628325: {
			if (tag.equals("layout-ar/item_reviews_0")) {
				return com.quavolin.R.layout.item_reviews;
			}
			// A string whose hash matches the label but whose text differs breaks out here and
			// ends at the final return of 0, rather than getting this layout's id.
			break;
		}
		case -2062334906: {
			if (tag.equals("layout-ar/my_account_0")) {
				return com.quavolin.R.layout.my_account;
			}
			break;
		}
		case -1927988611: {
			if (tag.equals("layout/custom_tab_0")) {
				return com.quavolin.R.layout.custom_tab;
			}
			break;
		}
		case -1633850894: {
			if (tag.equals("layout-ar/map_0")) {
				return com.quavolin.R.layout.map;
			}
			break;
		}
		case -1618828265: {
			if (tag.equals("layout/item_home_0")) {
				return com.quavolin.R.layout.item_home;
			}
			break;
		}
		case -1484872553: {
			if (tag.equals("layout/item_menu_0")) {
				return com.quavolin.R.layout.item_menu;
			}
			break;
		}
		case -1344066013: {
			if (tag.equals("layout/item_notification_0")) {
				return com.quavolin.R.layout.item_notification;
			}
			break;
		}
		case -1126283356: {
			if (tag.equals("layout/notification_details_0")) {
				return com.quavolin.R.layout.notification_details;
			}
			break;
		}
		case -1037941980: {
			if (tag.equals("layout-ar/write_review_0")) {
				return com.quavolin.R.layout.write_review;
			}
			break;
		}
		case -849388409: {
			if (tag.equals("layout/select_language_0")) {
				return com.quavolin.R.layout.select_language;
			}
			break;
		}
		case -766508837: {
			if (tag.equals("layout-ar/dialog_notification_details_0")) {
				return com.quavolin.R.layout.dialog_notification_details;
			}
			break;
		}
		case -704679363: {
			if (tag.equals("layout-ar/sign_in_0")) {
				return com.quavolin.R.layout.sign_in;
			}
			break;
		}
		case -704319949: {
			if (tag.equals("layout-ar/sign_up_0")) {
				return com.quavolin.R.layout.sign_up;
			}
			break;
		}
		case -689400358: {
			if (tag.equals("layout-ar/notification_details_0")) {
				return com.quavolin.R.layout.notification_details;
			}
			break;
		}
		case -673617563: {
			if (tag.equals("layout/toolbar_actionbar_0")) {
				return com.quavolin.R.layout.toolbar_actionbar;
			}
			break;
		}
		case -490728149: {
			if (tag.equals("layout/search_selection_0")) {
				return com.quavolin.R.layout.search_selection;
			}
			break;
		}
		case -487243269: {
			if (tag.equals("layout/feedback_0")) {
				return com.quavolin.R.layout.feedback;
			}
			break;
		}
		case -428959791: {
			if (tag.equals("layout/dialog_notification_details_0")) {
				return com.quavolin.R.layout.dialog_notification_details;
			}
			break;
		}
		case -385842557: {
			if (tag.equals("layout/forgot_password_0")) {
				return com.quavolin.R.layout.forgot_password;
			}
			break;
		}
		case -347463054: {
			if (tag.equals("layout/nav_menu_items_0")) {
				return com.quavolin.R.layout.nav_menu_items;
			}
			break;
		}
		case -276498893: {
			if (tag.equals("layout/item_timings_0")) {
				return com.quavolin.R.layout.item_timings;
			}
			break;
		}
		case -121602596: {
			if (tag.equals("layout/item_gallery_0")) {
				return com.quavolin.R.layout.item_gallery;
			}
			break;
		}
		case -86799410: {
			if (tag.equals("layout-ar/home_details_0")) {
				return com.quavolin.R.layout.home_details;
			}
			break;
		}
		case -85724380: {
			if (tag.equals("layout-ar/filter_0")) {
				return com.quavolin.R.layout.filter;
			}
			break;
		}
		// Both forms of item_reviews land on R.layout.item_reviews; this default-form entry and
		// the layout-ar entry near the top differ only in their label and string.
		case 51899493: {
			if (tag.equals("layout/item_reviews_0")) {
				return com.quavolin.R.layout.item_reviews;
			}
			break;
		}
		case 408219959: {
			if (tag.equals("layout/help_0")) {
				return com.quavolin.R.layout.help;
			}
			break;
		}
		case 417474389: {
			if (tag.equals("layout/home_0")) {
				return com.quavolin.R.layout.home;
			}
			break;
		}
		case 620264365: {
			if (tag.equals("layout-ar/item_notification_0")) {
				return com.quavolin.R.layout.item_notification;
			}
			break;
		}
		case 759931275: {
			if (tag.equals("layout-ar/home_0")) {
				return com.quavolin.R.layout.home;
			}
			break;
		}
		case 840079253: {
			if (tag.equals("layout/cms_0")) {
				return com.quavolin.R.layout.cms;
			}
			break;
		}
		case 848954088: {
			if (tag.equals("layout/map_0")) {
				return com.quavolin.R.layout.map;
			}
			break;
		}
		case 851165006: {
			if (tag.equals("layout/item_cuisine_0")) {
				return com.quavolin.R.layout.item_cuisine;
			}
			break;
		}
		case 1117571728: {
			if (tag.equals("layout/my_account_0")) {
				return com.quavolin.R.layout.my_account;
			}
			break;
		}
		case 1130585838: {
			if (tag.equals("layout/write_review_0")) {
				return com.quavolin.R.layout.write_review;
			}
			break;
		}
		case 1201836897: {
			if (tag.equals("layout/notification_0")) {
				return com.quavolin.R.layout.notification;
			}
			break;
		}
		case 1250189687: {
			if (tag.equals("layout/view_image_0")) {
				return com.quavolin.R.layout.view_image;
			}
			break;
		}
		case 1290712815: {
			if (tag.equals("layout-ar/toolbar_actionbar_0")) {
				return com.quavolin.R.layout.toolbar_actionbar;
			}
			break;
		}
		case 1426764081: {
			if (tag.equals("layout-ar/feedback_0")) {
				return com.quavolin.R.layout.feedback;
			}
			break;
		}
		case 1525689966: {
			if (tag.equals("layout/filter_0")) {
				return com.quavolin.R.layout.filter;
			}
			break;
		}
		case 1650847329: {
			if (tag.equals("layout-ar/search_selection_0")) {
				return com.quavolin.R.layout.search_selection;
			}
			break;
		}
		case 1849940585: {
			if (tag.equals("layout-ar/item_timings_0")) {
				return com.quavolin.R.layout.item_timings;
			}
			break;
		}
		case 1880824737: {
			if (tag.equals("layout-ar/item_home_0")) {
				return com.quavolin.R.layout.item_home;
			}
			break;
		}
		case 1899997837: {
			if (tag.equals("layout-ar/forgot_password_0")) {
				return com.quavolin.R.layout.forgot_password;
			}
			break;
		}
		case 1958267237: {
			if (tag.equals("layout/activity_base_drawer_0")) {
				return com.quavolin.R.layout.activity_base_drawer;
			}
			break;
		}
		case 2004525107: {
			if (tag.equals("layout/sign_in_0")) {
				return com.quavolin.R.layout.sign_in;
			}
			break;
		}
		case 2004884521: {
			if (tag.equals("layout/sign_up_0")) {
				return com.quavolin.R.layout.sign_up;
			}
			break;
		}
		case 2014780449: {
			if (tag.equals("layout-ar/item_menu_0")) {
				return com.quavolin.R.layout.item_menu;
			}
			break;
		}
		case 2081728408: {
			if (tag.equals("layout/home_details_0")) {
				return com.quavolin.R.layout.home_details;
			}
			break;
		}
		}
		// Reached for a non-null tag with an unknown hash or a hash collision. 0 signals that no
		// layout matched, since Android resource ids are not 0.
		return 0;
	}

	/**
	 * Returns the name for a binding field id by indexing InnerBrLookup.sKeys, or null when the id
	 * falls outside the array. With the table shown, id 0 gives "_all", while 1 or -1 give null.
	 */
	String convertBrIdToString(int id) {
		// Checking both bounds first keeps negative or too-large ids from throwing
		// ArrayIndexOutOfBoundsException; they return null instead.
		if (id < 0 || id >= InnerBrLookup.sKeys.length) {
			return null;
		}
		return InnerBrLookup.sKeys[id];
	}

	/**
	 * Static nested holder for the id-to-name table. The JVM initializes it on first access, so
	 * the array is built the first time convertBrIdToString reads it.
	 */
	private static class InnerBrLookup {
		/**
		 * The index is the field id and the element is its name. The table holds one entry, so
		 * only id 0 resolves to a name.
		 */
		static String[] sKeys = new String[] { "_all" };
	}
}
