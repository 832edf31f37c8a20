/*
 * Maps layout ids and layout tag strings to binding objects, and maps numeric binding-variable ids
 * back to their names. getLayoutId turns a tag such as "layout/activity_main_0" into an R.layout
 * id. getDataBinder turns such an id plus a root View into the matching ViewDataBinding by calling
 * that binding class's static bind method with the given DataBindingComponent. convertBrIdToString
 * reads the nested InnerBrLookup name table by index. No instance state is kept, so one instance
 * can answer every lookup and the calls need no particular order.
 */
package android.databinding;

import android.view.View;

import com.dorrivex.baselibrary.databinding.LayoutRecyclerviewBinding;
import com.dorrivex.moduo.R;
import com.dorrivex.reslibrary.databinding.AcitvityWebviewBinding;
import com.dorrivex.reslibrary.databinding.ActivityActBinding;
import com.dorrivex.reslibrary.databinding.ActivityAddOrEditAddressBinding;
import com.dorrivex.reslibrary.databinding.ActivityAlbumDetailBinding;
import com.dorrivex.reslibrary.databinding.ActivityBindPhoneBinding;
import com.dorrivex.reslibrary.databinding.ActivityBuynowBinding;
import com.dorrivex.reslibrary.databinding.ActivityChatBinding;
import com.dorrivex.reslibrary.databinding.ActivityCircleDetailBinding;
import com.dorrivex.reslibrary.databinding.ActivityCircleHomepageBinding;
import com.dorrivex.reslibrary.databinding.ActivityCircleTabLayoutBinding;
import com.dorrivex.reslibrary.databinding.ActivityCollectionLayoutBinding;
import com.dorrivex.reslibrary.databinding.ActivityComfirmOrderBinding;
import com.dorrivex.reslibrary.databinding.ActivityExplainBinding;
import com.dorrivex.reslibrary.databinding.ActivityFeedbackBinding;
import com.dorrivex.reslibrary.databinding.ActivityFunshareDetailBinding;
import com.dorrivex.reslibrary.databinding.ActivityGashaponBinding;
import com.dorrivex.reslibrary.databinding.ActivityGuideBinding;
import com.dorrivex.reslibrary.databinding.ActivityInvitationBinding;
import com.dorrivex.reslibrary.databinding.ActivityLastestcommentBinding;
import com.dorrivex.reslibrary.databinding.ActivityLogin2Binding;
import com.dorrivex.reslibrary.databinding.ActivityLoginBinding;
import com.dorrivex.reslibrary.databinding.ActivityLotteryDetailBinding;
import com.dorrivex.reslibrary.databinding.ActivityMainBinding;
import com.dorrivex.reslibrary.databinding.ActivityMessageBinding;
import com.dorrivex.reslibrary.databinding.ActivityMyPostBinding;
import com.dorrivex.reslibrary.databinding.ActivityMysignBinding;
import com.dorrivex.reslibrary.databinding.ActivityNewsDetailBinding;
import com.dorrivex.reslibrary.databinding.ActivityNotificationSettingBinding;
import com.dorrivex.reslibrary.databinding.ActivityOrderDetailBinding;
import com.dorrivex.reslibrary.databinding.ActivityOtherUserInfoBinding;
import com.dorrivex.reslibrary.databinding.ActivityPaymentBinding;
import com.dorrivex.reslibrary.databinding.ActivityPhoneSettingBinding;
import com.dorrivex.reslibrary.databinding.ActivityPostDetailBinding;
import com.dorrivex.reslibrary.databinding.ActivityPublishBinding;
import com.dorrivex.reslibrary.databinding.ActivityPublishToShowPrizeBinding;
import com.dorrivex.reslibrary.databinding.ActivitySearchBinding;
import com.dorrivex.reslibrary.databinding.ActivitySelectAreaBinding;
import com.dorrivex.reslibrary.databinding.ActivitySelectSeatBinding;
import com.dorrivex.reslibrary.databinding.ActivitySettingBinding;
import com.dorrivex.reslibrary.databinding.ActivitySplashAdBinding;
import com.dorrivex.reslibrary.databinding.ActivitySplashBinding;
import com.dorrivex.reslibrary.databinding.ActivityStarHomepageBinding;
import com.dorrivex.reslibrary.databinding.ActivityTextInfoBinding;
import com.dorrivex.reslibrary.databinding.ActivityTicketDetailBinding;
import com.dorrivex.reslibrary.databinding.ActivityTicketPayDoneBinding;
import com.dorrivex.reslibrary.databinding.ActivityUserInfoBinding;
import com.dorrivex.reslibrary.databinding.DialogBottomBinding;
import com.dorrivex.reslibrary.databinding.DialogEditBinding;
import com.dorrivex.reslibrary.databinding.DialogNotificationBinding;
import com.dorrivex.reslibrary.databinding.DialogPromptBinding;
import com.dorrivex.reslibrary.databinding.DialogSignedBinding;
import com.dorrivex.reslibrary.databinding.DialogTimeBinding;
import com.dorrivex.reslibrary.databinding.DialogUpdateBinding;
import com.dorrivex.reslibrary.databinding.FragmentCommunityBinding;
import com.dorrivex.reslibrary.databinding.FragmentHomeBinding;
import com.dorrivex.reslibrary.databinding.FragmentLotteryBinding;
import com.dorrivex.reslibrary.databinding.FragmentMain2Binding;
import com.dorrivex.reslibrary.databinding.FragmentMainBinding;
import com.dorrivex.reslibrary.databinding.FragmentMeBinding;
import com.dorrivex.reslibrary.databinding.FragmentTicketBinding;
import com.dorrivex.reslibrary.databinding.ItemAddressBinding;
import com.dorrivex.reslibrary.databinding.ItemArtistTrailBinding;
import com.dorrivex.reslibrary.databinding.ItemBottomBinding;
import com.dorrivex.reslibrary.databinding.ItemChildCircleAttentionBinding;
import com.dorrivex.reslibrary.databinding.ItemChildCircleBinding;
import com.dorrivex.reslibrary.databinding.ItemChildCircleForPublish2Binding;
import com.dorrivex.reslibrary.databinding.ItemChildCircleForPublishBinding;
import com.dorrivex.reslibrary.databinding.ItemChildCircleNormalBinding;
import com.dorrivex.reslibrary.databinding.ItemChildCommentBinding;
import com.dorrivex.reslibrary.databinding.ItemChildPostCommentBinding;
import com.dorrivex.reslibrary.databinding.ItemCircleActBinding;
import com.dorrivex.reslibrary.databinding.ItemCommentBinding;
import com.dorrivex.reslibrary.databinding.ItemCommentFunshareBinding;
import com.dorrivex.reslibrary.databinding.ItemCommunityArtistsBinding;
import com.dorrivex.reslibrary.databinding.ItemCommunityBinding;
import com.dorrivex.reslibrary.databinding.ItemCommunityHeaderMore2Binding;
import com.dorrivex.reslibrary.databinding.ItemCommunityHomeStarBinding;
import com.dorrivex.reslibrary.databinding.ItemCommunityNormalBinding;
import com.dorrivex.reslibrary.databinding.ItemCommunityStar2Binding;
import com.dorrivex.reslibrary.databinding.ItemCouponBinding;
import com.dorrivex.reslibrary.databinding.ItemFollowBinding;
import com.dorrivex.reslibrary.databinding.ItemFollowFansBinding;
import com.dorrivex.reslibrary.databinding.ItemFunshareBinding;
import com.dorrivex.reslibrary.databinding.ItemHomeGalleryBinding;
import com.dorrivex.reslibrary.databinding.ItemLotteryHomePrizeBinding;
import com.dorrivex.reslibrary.databinding.ItemLuckNoticeBinding;
import com.dorrivex.reslibrary.databinding.ItemMsgBinding;
import com.dorrivex.reslibrary.databinding.ItemNews1Binding;
import com.dorrivex.reslibrary.databinding.ItemNews2Binding;
import com.dorrivex.reslibrary.databinding.ItemNews3Binding;
import com.dorrivex.reslibrary.databinding.ItemNews4Binding;
import com.dorrivex.reslibrary.databinding.ItemNews5Binding;
import com.dorrivex.reslibrary.databinding.ItemOrderBinding;
import com.dorrivex.reslibrary.databinding.ItemOrderTicketDetailBinding;
import com.dorrivex.reslibrary.databinding.ItemPostCommentBinding;
import com.dorrivex.reslibrary.databinding.ItemPostImageBinding;
import com.dorrivex.reslibrary.databinding.ItemQrBinding;
import com.dorrivex.reslibrary.databinding.ItemReplyBinding;
import com.dorrivex.reslibrary.databinding.ItemReportBinding;
import com.dorrivex.reslibrary.databinding.ItemReportFooterBinding;
import com.dorrivex.reslibrary.databinding.ItemSeatSelectBinding;
import com.dorrivex.reslibrary.databinding.ItemShowBinding;
import com.dorrivex.reslibrary.databinding.ItemStarAlbumBinding;
import com.dorrivex.reslibrary.databinding.ItemStarFunshareBinding;
import com.dorrivex.reslibrary.databinding.ItemStarPhotoBinding;
import com.dorrivex.reslibrary.databinding.ItemStarShareBinding;
import com.dorrivex.reslibrary.databinding.ItemSysmsgBinding;
import com.dorrivex.reslibrary.databinding.ItemTicketColorBinding;
import com.dorrivex.reslibrary.databinding.ItemTicketDetailBinding;
import com.dorrivex.reslibrary.databinding.ItemTicketPrice2Binding;
import com.dorrivex.reslibrary.databinding.ItemTicketPriceBinding;
import com.dorrivex.reslibrary.databinding.ItemToppostBinding;
import com.dorrivex.reslibrary.databinding.ItemWiningRecordBinding;
import com.dorrivex.reslibrary.databinding.LayoutAlbumDetailHeaderBinding;
import com.dorrivex.reslibrary.databinding.LayoutCommunityHeaderBinding;
import com.dorrivex.reslibrary.databinding.LayoutDialogInvitedBinding;
import com.dorrivex.reslibrary.databinding.LayoutHeadPostDetailBinding;
import com.dorrivex.reslibrary.databinding.LayoutNewsdetailHeaderBinding;
import com.dorrivex.reslibrary.databinding.LayoutShowPrizeBinding;
import com.dorrivex.reslibrary.databinding.LayoutTablayoutViewpagerBinding;
import com.dorrivex.reslibrary.databinding.LayoutToppostRecyclerviewBinding;

/**
 * Dispatch table whose only field is a constant. Every answer comes from a switch over constants
 * or a static array read, so results depend only on the arguments passed in.
 */
class DataBinderMapper {
  /**
   * Holds the value 16. As a static final int initialised with a literal it is a compile-time
   * constant, so any class that reads it gets the value inlined into its own bytecode rather than
   * reading it here at run time.
   */
  final static int TARGET_MIN_SDK = 16;
  /**
   * Nothing to initialise, because every lookup below works from constants and a static array.
   */
  public DataBinderMapper() {
  }
  /**
   * Returns a binding for a single-root layout by passing view and bindingComponent unchanged to
   * the static bind method of the binding class chosen by layoutId. For example,
   * R.layout.activity_main selects ActivityMainBinding.bind(view, bindingComponent). An id with no
   * case falls through to the null return after the switch, so callers must treat null as "no
   * binding for this layout". This method does not check that view was inflated from layoutId;
   * pairing the two correctly is the caller's job.
   */
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Java requires case labels to be constant expressions, so this switch relies on every
    // R.layout field used here being a compile-time constant. All of them come from the single R
    // class imported above, including the layouts whose binding classes live in the baselibrary
    // and reslibrary packages.
    switch(layoutId) {
      // The spelling acitvity_webview appears identically in the resource name, in the binding
      // class AcitvityWebviewBinding and in the tag matched by getLayoutId. All three must change
      // together or the layout stops resolving.
      case R.layout.acitvity_webview: {
        return AcitvityWebviewBinding.bind(view, bindingComponent);
      }
      // Each case is its own braced block that returns at once. There is no fall-through between
      // layouts, and the order of the cases has no effect on which binding is returned.
      case R.layout.activity_act: {
        return ActivityActBinding.bind(view, bindingComponent);
      }
      // Underscore-separated words in the resource name appear capitalised in the binding class
      // name, so activity_add_or_edit_address pairs with ActivityAddOrEditAddressBinding. A new
      // case added here follows the same pairing.
      case R.layout.activity_add_or_edit_address: {
        return ActivityAddOrEditAddressBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_album_detail: {
        return ActivityAlbumDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_bind_phone: {
        return ActivityBindPhoneBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_buynow: {
        return ActivityBuynowBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_chat: {
        return ActivityChatBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_circle_detail: {
        return ActivityCircleDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_circle_homepage: {
        return ActivityCircleHomepageBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_circle_tab_layout: {
        return ActivityCircleTabLayoutBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_collection_layout: {
        return ActivityCollectionLayoutBinding.bind(view, bindingComponent);
      }
      // The resource, the binding class and the tag in getLayoutId all use the spelling "comfirm",
      // so they stay consistent with one another and still resolve.
      case R.layout.activity_comfirm_order: {
        return ActivityComfirmOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_explain: {
        return ActivityExplainBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_feedback: {
        return ActivityFeedbackBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_funshare_detail: {
        return ActivityFunshareDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_gashapon: {
        return ActivityGashaponBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_guide: {
        return ActivityGuideBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_invitation: {
        return ActivityInvitationBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_lastestcomment: {
        return ActivityLastestcommentBinding.bind(view, bindingComponent);
      }
      // activity_login and activity_login2 are distinct resources with distinct binding classes.
      // This case never serves the other layout, even though their names differ only by the
      // trailing digit.
      case R.layout.activity_login: {
        return ActivityLoginBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_login2: {
        return ActivityLogin2Binding.bind(view, bindingComponent);
      }
      case R.layout.activity_lottery_detail: {
        return ActivityLotteryDetailBinding.bind(view, bindingComponent);
      }
      // Typical path: a root view inflated from activity_main, passed with R.layout.activity_main,
      // comes back as an ActivityMainBinding typed as ViewDataBinding. A caller that needs the
      // concrete class's members has to cast the result.
      case R.layout.activity_main: {
        return ActivityMainBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_message: {
        return ActivityMessageBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_my_post: {
        return ActivityMyPostBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_mysign: {
        return ActivityMysignBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_news_detail: {
        return ActivityNewsDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_notification_setting: {
        return ActivityNotificationSettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_order_detail: {
        return ActivityOrderDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_other_user_info: {
        return ActivityOtherUserInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_payment: {
        return ActivityPaymentBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_phone_setting: {
        return ActivityPhoneSettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_post_detail: {
        return ActivityPostDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_publish: {
        return ActivityPublishBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_publish_to_show_prize: {
        return ActivityPublishToShowPrizeBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_search: {
        return ActivitySearchBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_select_area: {
        return ActivitySelectAreaBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_select_seat: {
        return ActivitySelectSeatBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_setting: {
        return ActivitySettingBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_splash: {
        return ActivitySplashBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_splash_ad: {
        return ActivitySplashAdBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_star_homepage: {
        return ActivityStarHomepageBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_text_info: {
        return ActivityTextInfoBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_ticket_detail: {
        return ActivityTicketDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_ticket_pay_done: {
        return ActivityTicketPayDoneBinding.bind(view, bindingComponent);
      }
      case R.layout.activity_user_info: {
        return ActivityUserInfoBinding.bind(view, bindingComponent);
      }
      // Dialog layouts take the same single-root path as activity layouts. Nothing here treats a
      // dialog, fragment or list-item layout differently; the layout id alone decides which
      // binding class is called.
      case R.layout.dialog_bottom: {
        return DialogBottomBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_edit: {
        return DialogEditBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_notification: {
        return DialogNotificationBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_prompt: {
        return DialogPromptBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_signed: {
        return DialogSignedBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_time: {
        return DialogTimeBinding.bind(view, bindingComponent);
      }
      case R.layout.dialog_update: {
        return DialogUpdateBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_community: {
        return FragmentCommunityBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_home: {
        return FragmentHomeBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_lottery: {
        return FragmentLotteryBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_main: {
        return FragmentMainBinding.bind(view, bindingComponent);
      }
      // fragment_main and fragment_main2 are separate ids with separate cases. Passing one never
      // yields the other's binding class.
      case R.layout.fragment_main2: {
        return FragmentMain2Binding.bind(view, bindingComponent);
      }
      case R.layout.fragment_me: {
        return FragmentMeBinding.bind(view, bindingComponent);
      }
      case R.layout.fragment_ticket: {
        return FragmentTicketBinding.bind(view, bindingComponent);
      }
      // The result is whatever ItemAddressBinding.bind returns for the given view. This mapper
      // keeps no cache, so repeated calls for the same view are not deduplicated here.
      case R.layout.item_address: {
        return ItemAddressBinding.bind(view, bindingComponent);
      }
      case R.layout.item_artist_trail: {
        return ItemArtistTrailBinding.bind(view, bindingComponent);
      }
      case R.layout.item_bottom: {
        return ItemBottomBinding.bind(view, bindingComponent);
      }
      case R.layout.item_child_circle: {
        return ItemChildCircleBinding.bind(view, bindingComponent);
      }
      case R.layout.item_child_circle_attention: {
        return ItemChildCircleAttentionBinding.bind(view, bindingComponent);
      }
      case R.layout.item_child_circle_for_publish: {
        return ItemChildCircleForPublishBinding.bind(view, bindingComponent);
      }
      case R.layout.item_child_circle_for_publish2: {
        return ItemChildCircleForPublish2Binding.bind(view, bindingComponent);
      }
      case R.layout.item_child_circle_normal: {
        return ItemChildCircleNormalBinding.bind(view, bindingComponent);
      }
      case R.layout.item_child_comment: {
        return ItemChildCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.item_child_post_comment: {
        return ItemChildPostCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.item_circle_act: {
        return ItemCircleActBinding.bind(view, bindingComponent);
      }
      case R.layout.item_comment: {
        return ItemCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.item_comment_funshare: {
        return ItemCommentFunshareBinding.bind(view, bindingComponent);
      }
      case R.layout.item_community: {
        return ItemCommunityBinding.bind(view, bindingComponent);
      }
      case R.layout.item_community_artists: {
        return ItemCommunityArtistsBinding.bind(view, bindingComponent);
      }
      // The trailing digit is part of the resource name item_community_header_more2, so it also
      // appears in the binding class name ItemCommunityHeaderMore2Binding.
      case R.layout.item_community_header_more2: {
        return ItemCommunityHeaderMore2Binding.bind(view, bindingComponent);
      }
      case R.layout.item_community_home_star: {
        return ItemCommunityHomeStarBinding.bind(view, bindingComponent);
      }
      case R.layout.item_community_normal: {
        return ItemCommunityNormalBinding.bind(view, bindingComponent);
      }
      case R.layout.item_community_star2: {
        return ItemCommunityStar2Binding.bind(view, bindingComponent);
      }
      case R.layout.item_coupon: {
        return ItemCouponBinding.bind(view, bindingComponent);
      }
      case R.layout.item_follow: {
        return ItemFollowBinding.bind(view, bindingComponent);
      }
      case R.layout.item_follow_fans: {
        return ItemFollowFansBinding.bind(view, bindingComponent);
      }
      case R.layout.item_funshare: {
        return ItemFunshareBinding.bind(view, bindingComponent);
      }
      case R.layout.item_home_gallery: {
        return ItemHomeGalleryBinding.bind(view, bindingComponent);
      }
      case R.layout.item_lottery_home_prize: {
        return ItemLotteryHomePrizeBinding.bind(view, bindingComponent);
      }
      case R.layout.item_luck_notice: {
        return ItemLuckNoticeBinding.bind(view, bindingComponent);
      }
      case R.layout.item_msg: {
        return ItemMsgBinding.bind(view, bindingComponent);
      }
      // item_news1 through item_news5 are five separate layouts with five separate cases. An id
      // for any other numbered variant would reach the final null return.
      case R.layout.item_news1: {
        return ItemNews1Binding.bind(view, bindingComponent);
      }
      case R.layout.item_news2: {
        return ItemNews2Binding.bind(view, bindingComponent);
      }
      case R.layout.item_news3: {
        return ItemNews3Binding.bind(view, bindingComponent);
      }
      case R.layout.item_news4: {
        return ItemNews4Binding.bind(view, bindingComponent);
      }
      case R.layout.item_news5: {
        return ItemNews5Binding.bind(view, bindingComponent);
      }
      case R.layout.item_order: {
        return ItemOrderBinding.bind(view, bindingComponent);
      }
      case R.layout.item_order_ticket_detail: {
        return ItemOrderTicketDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.item_post_comment: {
        return ItemPostCommentBinding.bind(view, bindingComponent);
      }
      case R.layout.item_post_image: {
        return ItemPostImageBinding.bind(view, bindingComponent);
      }
      case R.layout.item_qr: {
        return ItemQrBinding.bind(view, bindingComponent);
      }
      case R.layout.item_reply: {
        return ItemReplyBinding.bind(view, bindingComponent);
      }
      case R.layout.item_report: {
        return ItemReportBinding.bind(view, bindingComponent);
      }
      case R.layout.item_report_footer: {
        return ItemReportFooterBinding.bind(view, bindingComponent);
      }
      case R.layout.item_seat_select: {
        return ItemSeatSelectBinding.bind(view, bindingComponent);
      }
      case R.layout.item_show: {
        return ItemShowBinding.bind(view, bindingComponent);
      }
      case R.layout.item_star_album: {
        return ItemStarAlbumBinding.bind(view, bindingComponent);
      }
      case R.layout.item_star_funshare: {
        return ItemStarFunshareBinding.bind(view, bindingComponent);
      }
      case R.layout.item_star_photo: {
        return ItemStarPhotoBinding.bind(view, bindingComponent);
      }
      case R.layout.item_star_share: {
        return ItemStarShareBinding.bind(view, bindingComponent);
      }
      case R.layout.item_sysmsg: {
        return ItemSysmsgBinding.bind(view, bindingComponent);
      }
      case R.layout.item_ticket_color: {
        return ItemTicketColorBinding.bind(view, bindingComponent);
      }
      case R.layout.item_ticket_detail: {
        return ItemTicketDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.item_ticket_price: {
        return ItemTicketPriceBinding.bind(view, bindingComponent);
      }
      case R.layout.item_ticket_price2: {
        return ItemTicketPrice2Binding.bind(view, bindingComponent);
      }
      case R.layout.item_toppost: {
        return ItemToppostBinding.bind(view, bindingComponent);
      }
      case R.layout.item_wining_record: {
        return ItemWiningRecordBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_album_detail_header: {
        return LayoutAlbumDetailHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_community_header: {
        return LayoutCommunityHeaderBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_dialog_invited: {
        return LayoutDialogInvitedBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_head_post_detail: {
        return LayoutHeadPostDetailBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_newsdetail_header: {
        return LayoutNewsdetailHeaderBinding.bind(view, bindingComponent);
      }
      // LayoutRecyclerviewBinding is the only binding here imported from the baselibrary package.
      // Its layout id still comes from the same imported R class as all the others, so this case
      // shares the same id space.
      case R.layout.layout_recyclerview: {
        return LayoutRecyclerviewBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_show_prize: {
        return LayoutShowPrizeBinding.bind(view, bindingComponent);
      }
      case R.layout.layout_tablayout_viewpager: {
        return LayoutTablayoutViewpagerBinding.bind(view, bindingComponent);
      }
      // Last listed layout. A layout added later needs a case here as well as a tag case in
      // getLayoutId; with only the tag case, its id would resolve correctly but then bind to null.
      case R.layout.layout_toppost_recyclerview: {
        return LayoutToppostRecyclerviewBinding.bind(view, bindingComponent);
      }
    }
    // Reached for any layoutId without a case. This includes 0, which getLayoutId returns for
    // unknown tags; Android never assigns 0 as a resource id, so passing that result straight in
    // yields null rather than some wrong binding.
    return null;
  }
  /**
   * Overload for layouts whose binding spans several root views. It returns null for every
   * argument, so no layout in this table is bound through the multi-root path, and callers of this
   * overload always get null.
   */
  ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }
  /**
   * Converts a tag of the form "layout/<name>_0" into the matching R.layout id, or returns 0 when
   * the tag is null or not listed. It switches on tag.hashCode() to narrow the search to one
   * candidate string, then confirms that candidate with equals, because different strings can
   * share a hash value.
   */
  int getLayoutId(String tag) {
    // Checked first because tag.hashCode() below would throw NullPointerException on a null
    // reference. A null tag therefore gets 0, the same answer as an unknown tag, so callers see a
    // single failure value.
    if (tag == null) {
      return 0;
    }
    // Computed once and used only to pick a case. The result of String.hashCode is fixed by the
    // Java specification, so the case constants below stay valid on every device and in every run.
    final int code = tag.hashCode();
    // Java forbids duplicate case labels, so if two listed tags ever shared a hash they would have
    // to share one case holding two equals checks. As written, each case holds exactly one
    // candidate string.
    switch(code) {
      // The cases appear in ascending hash order, from this most negative value up. This order
      // does not affect behaviour, because an int switch selects by value, not by position.
      case -2133240893: {
        // The "_0" suffix is part of the compared string. A tag without it, or with a different
        // suffix, fails equals, and the case breaks out toward the 0 return.
        if(tag.equals("layout/activity_circle_homepage_0")) {
          return R.layout.activity_circle_homepage;
        }
        break;
      }
      // item_follow_fans and item_follow (case -128071511) share a prefix but hash to unrelated
      // values. The extra characters multiply the weight of every earlier character by further
      // powers of 31.
      case -2062381416: {
        if(tag.equals("layout/item_follow_fans_0")) {
          return R.layout.item_follow_fans;
        }
        break;
      }
      case -2057306516: {
        if(tag.equals("layout/dialog_update_0")) {
          return R.layout.dialog_update;
        }
        break;
      }
      // For layouts whose names begin with "layout_", the tag reads "layout/layout_…_0". The
      // leading "layout/" is the tag prefix and is compared along with the rest, not taken as part
      // of the resource name.
      case -2043008220: {
        if(tag.equals("layout/layout_community_header_0")) {
          return R.layout.layout_community_header;
        }
        break;
      }
      case -2020008496: {
        if(tag.equals("layout/item_report_footer_0")) {
          return R.layout.item_report_footer;
        }
        break;
      }
      case -2015480471: {
        if(tag.equals("layout/layout_newsdetail_header_0")) {
          return R.layout.layout_newsdetail_header;
        }
        break;
      }
      case -1936169559: {
        if(tag.equals("layout/item_comment_0")) {
          return R.layout.item_comment;
        }
        break;
      }
      case -1888192101: {
        if(tag.equals("layout/item_circle_act_0")) {
          return R.layout.item_circle_act;
        }
        break;
      }
      case -1794201366: {
        if(tag.equals("layout/item_star_share_0")) {
          return R.layout.item_star_share;
        }
        break;
      }
      case -1788256745: {
        if(tag.equals("layout/item_star_funshare_0")) {
          return R.layout.item_star_funshare;
        }
        break;
      }
      case -1787007952: {
        if(tag.equals("layout/item_luck_notice_0")) {
          return R.layout.item_luck_notice;
        }
        break;
      }
      case -1757411892: {
        if(tag.equals("layout/activity_buynow_0")) {
          return R.layout.activity_buynow;
        }
        break;
      }
      case -1713669985: {
        if(tag.equals("layout/layout_tablayout_viewpager_0")) {
          return R.layout.layout_tablayout_viewpager;
        }
        break;
      }
      case -1710425626: {
        if(tag.equals("layout/item_ticket_price2_0")) {
          return R.layout.item_ticket_price2;
        }
        break;
      }
      case -1702762979: {
        if(tag.equals("layout/item_child_circle_normal_0")) {
          return R.layout.item_child_circle_normal;
        }
        break;
      }
      // Worked case: "layout/fragment_me_0" hashes to -1676998221, equals confirms it, and
      // R.layout.fragment_me is returned. "layout/fragment_me_1" hashes to -1676998220, exactly
      // one higher because only the last character rose by one code point. No case has that value,
      // so the result is 0.
      case -1676998221: {
        if(tag.equals("layout/fragment_me_0")) {
          return R.layout.fragment_me;
        }
        break;
      }
      case -1659911144: {
        if(tag.equals("layout/activity_act_0")) {
          return R.layout.activity_act;
        }
        break;
      }
      case -1619946883: {
        if(tag.equals("layout/item_order_ticket_detail_0")) {
          return R.layout.item_order_ticket_detail;
        }
        break;
      }
      case -1537014055: {
        if(tag.equals("layout/item_community_header_more2_0")) {
          return R.layout.item_community_header_more2;
        }
        break;
      }
      case -1475376427: {
        if(tag.equals("layout/activity_publish_0")) {
          return R.layout.activity_publish;
        }
        break;
      }
      case -1474561146: {
        if(tag.equals("layout/item_child_comment_0")) {
          return R.layout.item_child_comment;
        }
        break;
      }
      case -1458821614: {
        if(tag.equals("layout/activity_ticket_pay_done_0")) {
          return R.layout.activity_ticket_pay_done;
        }
        break;
      }
      case -1418815530: {
        if(tag.equals("layout/activity_post_detail_0")) {
          return R.layout.activity_post_detail;
        }
        break;
      }
      case -1398886442: {
        if(tag.equals("layout/activity_setting_0")) {
          return R.layout.activity_setting;
        }
        break;
      }
      case -1350326170: {
        if(tag.equals("layout/activity_circle_detail_0")) {
          return R.layout.activity_circle_detail;
        }
        break;
      }
      case -1349297039: {
        if(tag.equals("layout/activity_collection_layout_0")) {
          return R.layout.activity_collection_layout;
        }
        break;
      }
      case -1314026813: {
        if(tag.equals("layout/activity_add_or_edit_address_0")) {
          return R.layout.activity_add_or_edit_address;
        }
        break;
      }
      case -1310295371: {
        if(tag.equals("layout/item_show_0")) {
          return R.layout.item_show;
        }
        break;
      }
      case -1222996146: {
        if(tag.equals("layout/dialog_bottom_0")) {
          return R.layout.dialog_bottom;
        }
        break;
      }
      case -1208116583: {
        if(tag.equals("layout/item_qr_0")) {
          return R.layout.item_qr;
        }
        break;
      }
      case -1115993926: {
        if(tag.equals("layout/fragment_home_0")) {
          return R.layout.fragment_home;
        }
        break;
      }
      case -1028603404: {
        if(tag.equals("layout/item_wining_record_0")) {
          return R.layout.item_wining_record;
        }
        break;
      }
      case -998529000: {
        if(tag.equals("layout/item_comment_funshare_0")) {
          return R.layout.item_comment_funshare;
        }
        break;
      }
      case -985887980: {
        if(tag.equals("layout/fragment_main_0")) {
          return R.layout.fragment_main;
        }
        break;
      }
      case -954065789: {
        if(tag.equals("layout/activity_lottery_detail_0")) {
          return R.layout.activity_lottery_detail;
        }
        break;
      }
      case -943881960: {
        if(tag.equals("layout/item_order_0")) {
          return R.layout.item_order;
        }
        break;
      }
      case -863452986: {
        if(tag.equals("layout/activity_text_info_0")) {
          return R.layout.activity_text_info;
        }
        break;
      }
      case -856912532: {
        if(tag.equals("layout/item_report_0")) {
          return R.layout.item_report;
        }
        break;
      }
      case -804964213: {
        if(tag.equals("layout/item_child_circle_0")) {
          return R.layout.item_child_circle;
        }
        break;
      }
      case -804022719: {
        if(tag.equals("layout/activity_star_homepage_0")) {
          return R.layout.activity_star_homepage;
        }
        break;
      }
      case -800187426: {
        if(tag.equals("layout/item_coupon_0")) {
          return R.layout.item_coupon;
        }
        break;
      }
      case -687959451: {
        if(tag.equals("layout/activity_mysign_0")) {
          return R.layout.activity_mysign;
        }
        break;
      }
      case -600009433: {
        if(tag.equals("layout/fragment_ticket_0")) {
          return R.layout.fragment_ticket;
        }
        break;
      }
      case -524194045: {
        if(tag.equals("layout/activity_news_detail_0")) {
          return R.layout.activity_news_detail;
        }
        break;
      }
      case -499202339: {
        if(tag.equals("layout/activity_album_detail_0")) {
          return R.layout.activity_album_detail;
        }
        break;
      }
      case -497798048: {
        if(tag.equals("layout/fragment_main2_0")) {
          return R.layout.fragment_main2;
        }
        break;
      }
      case -491128908: {
        if(tag.equals("layout/item_post_image_0")) {
          return R.layout.item_post_image;
        }
        break;
      }
      case -485601799: {
        if(tag.equals("layout/activity_other_user_info_0")) {
          return R.layout.activity_other_user_info;
        }
        break;
      }
      case -473861254: {
        if(tag.equals("layout/item_star_album_0")) {
          return R.layout.item_star_album;
        }
        break;
      }
      case -472071248: {
        if(tag.equals("layout/fragment_community_0")) {
          return R.layout.fragment_community;
        }
        break;
      }
      case -387399227: {
        if(tag.equals("layout/layout_dialog_invited_0")) {
          return R.layout.layout_dialog_invited;
        }
        break;
      }
      case -332268338: {
        if(tag.equals("layout/item_ticket_price_0")) {
          return R.layout.item_ticket_price;
        }
        break;
      }
      case -325383064: {
        if(tag.equals("layout/activity_user_info_0")) {
          return R.layout.activity_user_info;
        }
        break;
      }
      case -237232145: {
        if(tag.equals("layout/activity_login_0")) {
          return R.layout.activity_login;
        }
        break;
      }
      case -214328628: {
        if(tag.equals("layout/layout_album_detail_header_0")) {
          return R.layout.layout_album_detail_header;
        }
        break;
      }
      case -214148071: {
        if(tag.equals("layout/activity_my_post_0")) {
          return R.layout.activity_my_post;
        }
        break;
      }
      case -206318910: {
        if(tag.equals("layout/activity_guide_0")) {
          return R.layout.activity_guide;
        }
        break;
      }
      case -179602048: {
        if(tag.equals("layout/item_seat_select_0")) {
          return R.layout.item_seat_select;
        }
        break;
      }
      case -148746627: {
        if(tag.equals("layout/item_star_photo_0")) {
          return R.layout.item_star_photo;
        }
        break;
      }
      case -145600072: {
        if(tag.equals("layout/item_post_comment_0")) {
          return R.layout.item_post_comment;
        }
        break;
      }
      case -128071511: {
        if(tag.equals("layout/item_follow_0")) {
          return R.layout.item_follow;
        }
        break;
      }
      case -80518073: {
        if(tag.equals("layout/dialog_prompt_0")) {
          return R.layout.dialog_prompt;
        }
        break;
      }
      case -67825715: {
        if(tag.equals("layout/activity_message_0")) {
          return R.layout.activity_message;
        }
        break;
      }
      case 78597101: {
        if(tag.equals("layout/dialog_edit_0")) {
          return R.layout.dialog_edit;
        }
        break;
      }
      case 101625572: {
        if(tag.equals("layout/activity_search_0")) {
          return R.layout.activity_search;
        }
        break;
      }
      case 110647608: {
        if(tag.equals("layout/item_funshare_0")) {
          return R.layout.item_funshare;
        }
        break;
      }
      case 143693652: {
        if(tag.equals("layout/activity_chat_0")) {
          return R.layout.activity_chat;
        }
        break;
      }
      case 155738254: {
        if(tag.equals("layout/dialog_notification_0")) {
          return R.layout.dialog_notification;
        }
        break;
      }
      case 159658303: {
        if(tag.equals("layout/item_toppost_0")) {
          return R.layout.item_toppost;
        }
        break;
      }
      case 186560656: {
        if(tag.equals("layout/fragment_lottery_0")) {
          return R.layout.fragment_lottery;
        }
        break;
      }
      case 203294949: {
        if(tag.equals("layout/item_child_circle_for_publish_0")) {
          return R.layout.item_child_circle_for_publish;
        }
        break;
      }
      case 238844609: {
        if(tag.equals("layout/activity_feedback_0")) {
          return R.layout.activity_feedback;
        }
        break;
      }
      case 265166826: {
        if(tag.equals("layout/item_child_circle_attention_0")) {
          return R.layout.item_child_circle_attention;
        }
        break;
      }
      case 320821280: {
        if(tag.equals("layout/item_lottery_home_prize_0")) {
          return R.layout.item_lottery_home_prize;
        }
        break;
      }
      case 327748486: {
        if(tag.equals("layout/item_artist_trail_0")) {
          return R.layout.item_artist_trail;
        }
        break;
      }
      case 340502374: {
        if(tag.equals("layout/item_community_home_star_0")) {
          return R.layout.item_community_home_star;
        }
        break;
      }
      case 367590003: {
        if(tag.equals("layout/item_community_0")) {
          return R.layout.item_community;
        }
        break;
      }
      case 423753077: {
        if(tag.equals("layout/activity_main_0")) {
          return R.layout.activity_main;
        }
        break;
      }
      case 433390078: {
        if(tag.equals("layout/item_address_0")) {
          return R.layout.item_address;
        }
        break;
      }
      case 511289390: {
        if(tag.equals("layout/item_ticket_detail_0")) {
          return R.layout.item_ticket_detail;
        }
        break;
      }
      case 512756720: {
        if(tag.equals("layout/dialog_time_0")) {
          return R.layout.dialog_time;
        }
        break;
      }
      case 655109544: {
        if(tag.equals("layout/activity_bind_phone_0")) {
          return R.layout.activity_bind_phone;
        }
        break;
      }
      case 685234168: {
        if(tag.equals("layout/activity_notification_setting_0")) {
          return R.layout.activity_notification_setting;
        }
        break;
      }
      case 688012714: {
        if(tag.equals("layout/activity_ticket_detail_0")) {
          return R.layout.activity_ticket_detail;
        }
        break;
      }
      case 751370415: {
        if(tag.equals("layout/layout_toppost_recyclerview_0")) {
          return R.layout.layout_toppost_recyclerview;
        }
        break;
      }
      case 760371841: {
        if(tag.equals("layout/activity_splash_ad_0")) {
          return R.layout.activity_splash_ad;
        }
        break;
      }
      case 770922923: {
        if(tag.equals("layout/activity_lastestcomment_0")) {
          return R.layout.activity_lastestcomment;
        }
        break;
      }
      case 789145654: {
        if(tag.equals("layout/activity_funshare_detail_0")) {
          return R.layout.activity_funshare_detail;
        }
        break;
      }
      case 840172165: {
        if(tag.equals("layout/activity_phone_setting_0")) {
          return R.layout.activity_phone_setting;
        }
        break;
      }
      case 847354041: {
        if(tag.equals("layout/activity_gashapon_0")) {
          return R.layout.activity_gashapon;
        }
        break;
      }
      case 878589076: {
        if(tag.equals("layout/activity_comfirm_order_0")) {
          return R.layout.activity_comfirm_order;
        }
        break;
      }
      case 932338792: {
        if(tag.equals("layout/item_ticket_color_0")) {
          return R.layout.item_ticket_color;
        }
        break;
      }
      case 968448246: {
        if(tag.equals("layout/activity_select_area_0")) {
          return R.layout.activity_select_area;
        }
        break;
      }
      case 983939217: {
        if(tag.equals("layout/layout_show_prize_0")) {
          return R.layout.layout_show_prize;
        }
        break;
      }
      case 1131367666: {
        if(tag.equals("layout/layout_head_post_detail_0")) {
          return R.layout.layout_head_post_detail;
        }
        break;
      }
      case 1156662228: {
        if(tag.equals("layout/item_community_star2_0")) {
          return R.layout.item_community_star2;
        }
        break;
      }
      case 1199436491: {
        if(tag.equals("layout/item_msg_0")) {
          return R.layout.item_msg;
        }
        break;
      }
      case 1226894335: {
        if(tag.equals("layout/dialog_signed_0")) {
          return R.layout.dialog_signed;
        }
        break;
      }
      case 1235696357: {
        if(tag.equals("layout/activity_login2_0")) {
          return R.layout.activity_login2;
        }
        break;
      }
      case 1285668364: {
        if(tag.equals("layout/activity_payment_0")) {
          return R.layout.activity_payment;
        }
        break;
      }
      case 1294093077: {
        if(tag.equals("layout/activity_invitation_0")) {
          return R.layout.activity_invitation;
        }
        break;
      }
      case 1357045243: {
        if(tag.equals("layout/item_child_post_comment_0")) {
          return R.layout.item_child_post_comment;
        }
        break;
      }
      case 1357747636: {
        if(tag.equals("layout/item_reply_0")) {
          return R.layout.item_reply;
        }
        break;
      }
      // This resolves the tag for the layout whose binding comes from baselibrary. getDataBinder
      // needs the id returned here to reach LayoutRecyclerviewBinding, so the two switches must
      // list the same layouts for a tag to end in a binding.
      case 1464746661: {
        if(tag.equals("layout/layout_recyclerview_0")) {
          return R.layout.layout_recyclerview;
        }
        break;
      }
      case 1471666286: {
        if(tag.equals("layout/activity_select_seat_0")) {
          return R.layout.activity_select_seat;
        }
        break;
      }
      case 1509509342: {
        if(tag.equals("layout/activity_order_detail_0")) {
          return R.layout.activity_order_detail;
        }
        break;
      }
      case 1540159948: {
        if(tag.equals("layout/item_sysmsg_0")) {
          return R.layout.item_sysmsg;
        }
        break;
      }
      case 1573928931: {
        if(tag.equals("layout/activity_splash_0")) {
          return R.layout.activity_splash;
        }
        break;
      }
      case 1692686525: {
        if(tag.equals("layout/activity_explain_0")) {
          return R.layout.activity_explain;
        }
        break;
      }
      case 1713614645: {
        if(tag.equals("layout/item_community_normal_0")) {
          return R.layout.item_community_normal;
        }
        break;
      }
      case 1727033507: {
        if(tag.equals("layout/item_bottom_0")) {
          return R.layout.item_bottom;
        }
        break;
      }
      case 1828438890: {
        if(tag.equals("layout/item_home_gallery_0")) {
          return R.layout.item_home_gallery;
        }
        break;
      }
      case 1856860265: {
        if(tag.equals("layout/activity_circle_tab_layout_0")) {
          return R.layout.activity_circle_tab_layout;
        }
        break;
      }
      case 1920387584: {
        if(tag.equals("layout/item_community_artists_0")) {
          return R.layout.item_community_artists;
        }
        break;
      }
      case 1947148149: {
        if(tag.equals("layout/acitvity_webview_0")) {
          return R.layout.acitvity_webview;
        }
        break;
      }
      case 2007134383: {
        if(tag.equals("layout/item_child_circle_for_publish2_0")) {
          return R.layout.item_child_circle_for_publish2;
        }
        break;
      }
      // The five item_newsN tags differ only in the digit, which sits two characters before the
      // end of the string. String.hashCode weights that character by 31 squared, so each step of
      // the digit adds 961; 2109304200 for item_news1 becomes 2109305161 for item_news2.
      case 2109304200: {
        if(tag.equals("layout/item_news1_0")) {
          return R.layout.item_news1;
        }
        break;
      }
      // The gap of 961 from the item_news1 case comes purely from the hash arithmetic.
      // Neighbouring case values say nothing about how the layouts relate to each other.
      case 2109305161: {
        if(tag.equals("layout/item_news2_0")) {
          return R.layout.item_news2;
        }
        break;
      }
      case 2109306122: {
        if(tag.equals("layout/item_news3_0")) {
          return R.layout.item_news3;
        }
        break;
      }
      case 2109307083: {
        if(tag.equals("layout/item_news4_0")) {
          return R.layout.item_news4;
        }
        break;
      }
      case 2109308044: {
        if(tag.equals("layout/item_news5_0")) {
          return R.layout.item_news5;
        }
        break;
      }
      // Largest case value in the switch. A tag whose hash exceeds it, or falls between listed
      // values, matches no case and drops to the 0 return.
      case 2145892650: {
        if(tag.equals("layout/activity_publish_to_show_prize_0")) {
          return R.layout.activity_publish_to_show_prize;
        }
        break;
      }
    }
    // Reached in two ways: no case value equals the hash, or one does but equals rejects the
    // string. Returning 0 works as "not found" because Android never assigns 0 as a resource id,
    // and getDataBinder maps 0 to null.
    return 0;
  }
  /**
   * Reverse lookup from a binding-variable id to its name, using the id directly as an index into
   * InnerBrLookup.sKeys. For example, 0 gives "_all", 1 gives "actBean" and 2 gives "address".
   */
  String convertBrIdToString(int id) {
    // Both bounds are checked because indexing outside the array would throw
    // ArrayIndexOutOfBoundsException. An id of -1, or an id equal to sKeys.length, returns null
    // instead.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
      return null;
    }
    // The first read of sKeys triggers initialisation of InnerBrLookup, which builds the array.
    // Code that never asks for a name never causes the array to be created.
    return InnerBrLookup.sKeys[id];
  }
  /**
   * Keeps the name table in its own class, so that under Java's class-initialisation rules the
   * array is built on first use rather than when DataBinderMapper itself is loaded.
   */
  private static class InnerBrLookup {
    /**
     * The index of each entry is its id: "_all" is at 0, followed by the variable names in
     * ascending character order, where uppercase sorts before lowercase (disCountDesc comes before
     * discountMoney). Inserting or removing an entry shifts every later id, so each of those ids
     * would then map to a different name.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"actBean"
      ,"address"
      ,"addressBean"
      ,"addressId"
      ,"addressType"
      ,"albumBean"
      ,"amountMoney"
      ,"artistBean"
      ,"attention"
      ,"attentions"
      ,"author"
      ,"award"
      ,"banner"
      ,"bean"
      ,"bgImage"
      ,"childPostComment"
      ,"circleBean"
      ,"circleCount"
      ,"circleId"
      ,"circleImg"
      ,"circleName"
      ,"circleType"
      ,"cityId"
      ,"codeId"
      ,"coin"
      ,"comment"
      ,"commentBean"
      ,"commentCount"
      ,"condition"
      ,"consignee"
      ,"content"
      ,"continueCount"
      ,"count"
      ,"coupon"
      ,"couponId"
      ,"couponMoney"
      ,"cover"
      ,"createTime"
      ,"day"
      ,"desc"
      ,"detail"
      ,"digestImg"
      ,"disCountDesc"
      ,"discountMoney"
      ,"discountPrice"
      ,"endTime"
      ,"exp"
      ,"expiryDate"
      ,"expressFee"
      ,"expressName"
      ,"expressNo"
      ,"fans"
      ,"follow"
      ,"fullAddress"
      ,"funShareBean"
      ,"giftImg"
      ,"giftName"
      ,"gungCoin"
      ,"hasAddress"
      ,"hasDetail"
      ,"hasDetailPage"
      ,"hasNoticePage"
      ,"hasSign"
      ,"hasTicket"
      ,"header"
      ,"headerImg"
      ,"id"
      ,"idolTime"
      ,"image"
      ,"images"
      ,"img"
      ,"info"
      ,"intro"
      ,"introduce"
      ,"isAttention"
      ,"isAward"
      ,"isCollect"
      ,"isCoupon"
      ,"isDetail"
      ,"isDiscount"
      ,"isExpress"
      ,"isLock"
      ,"isParise"
      ,"isPerfect"
      ,"isPraise"
      ,"isRemind"
      ,"isSeat"
      ,"isUsed"
      ,"item"
      ,"lastPostReply"
      ,"lastTime"
      ,"level"
      ,"levelName"
      ,"logo"
      ,"markId"
      ,"message"
      ,"money"
      ,"msg"
      ,"msgCount"
      ,"name"
      ,"news"
      ,"newsBean"
      ,"newsCount"
      ,"newsId"
      ,"newsStatus"
      ,"newsType"
      ,"nickname"
      ,"notice"
      ,"num"
      ,"optReason"
      ,"order"
      ,"orderAddress"
      ,"orderId"
      ,"orderIdBean"
      ,"orderNo"
      ,"orderSn"
      ,"orderStatus"
      ,"orderTime"
      ,"ownGungCoin"
      ,"pagePostVO"
      ,"pariseCount"
      ,"perfectAward"
      ,"phone"
      ,"phoneNumber"
      ,"photo"
      ,"pid"
      ,"pidUser"
      ,"popularity"
      ,"post"
      ,"postBean"
      ,"postCollectCount"
      ,"postCommentBean"
      ,"postCount"
      ,"postId"
      ,"postImgs"
      ,"postReplys"
      ,"praiseCount"
      ,"praises"
      ,"price"
      ,"priceRange"
      ,"provinceId"
      ,"pv"
      ,"qr"
      ,"qrCodeIds"
      ,"qrUsedSize"
      ,"readQauntiry"
      ,"realPay"
      ,"record"
      ,"regionId"
      ,"relyCount"
      ,"remark"
      ,"reply"
      ,"replyCount"
      ,"replyId"
      ,"replyIds"
      ,"replyQuantity"
      ,"replys"
      ,"reportBean"
      ,"saleTicketType"
      ,"seat"
      ,"seatName"
      ,"seatNo"
      ,"shareHtml"
      ,"shareId"
      ,"shareTitle"
      ,"shareType"
      ,"shareUrl"
      ,"show"
      ,"showId"
      ,"showImg"
      ,"showInfo"
      ,"showMsg"
      ,"showStatus"
      ,"showTitle"
      ,"signBean"
      ,"source"
      ,"spaceName"
      ,"specialNotice"
      ,"startTime"
      ,"status"
      ,"sum"
      ,"ticket"
      ,"ticketBean"
      ,"ticketDetail"
      ,"ticketId"
      ,"ticketType"
      ,"time"
      ,"timeType"
      ,"timingSaleTime"
      ,"title"
      ,"toUserId"
      ,"toUserName"
      ,"token"
      ,"topType"
      ,"totalMoney"
      ,"trailBean"
      ,"type"
      ,"typeName"
      ,"url"
      ,"useTime"
      ,"user"
      ,"userBean"
      ,"userId"
      ,"userName"
      ,"userPrivilege"
      ,"userVo"
      ,"welfare"
    };
  }
}
