/*
 * Translates Android layout resource ids and root-view tags into the binding classes for each
 * data-bound layout of this module. A static table gives each layout resource a small local
 * number. getDataBinder(View) looks that number up, checks the root view's tag against the
 * expected "layout/<name>_0" string and builds the matching binding. getLayoutId goes the other
 * way, from a tag back to a resource id, by reflection on R.layout. A second table turns binding
 * variable ids into names for convertBrIdToString, and collectDependencies supplies further
 * mappers for layouts and variables this class does not hold.
 */
package app.binding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.chat.conversation.mockchat.messenger.R;

import app.binding.layout.ActivityPolicyBinding;
import app.binding.layout.ActivityVideoCallBinding;
import app.binding.layout.ActivityVocieCallBinding;
import app.binding.layout.ChatInfoBindingImpl;
import app.binding.layout.DialogAddAutoChatVoiceBinding;
import app.binding.layout.DialogAddDivideBinding;
import app.binding.layout.DialogAddOrEditMemberBinding;
import app.binding.layout.DialogPrivacyBinding;
import app.binding.layout.DialogShareMessageBinding;
import app.binding.layout.DialogUpdateHomeTitleBinding;
import app.binding.layout.FragmentAddChatbotBinding;
import app.binding.layout.FragmentEditMessageBinding;
import app.binding.layout.FragmentHomeChatBinding;
import app.binding.layout.FragmentMainBinding;
import app.binding.layout.FragmentMessageBinding;
import app.binding.layout.FragmentProfileBinding;
import app.binding.layout.GalleryFragmentBinding;
import app.binding.layout.HelpFragmentBinding;
import app.binding.layout.ItemAddMemberPortraitBinding;
import app.binding.layout.ItemChatBotBinding;
import app.binding.layout.ItemGuideBinding;
import app.binding.layout.ItemHomeBinding;
import app.binding.layout.ItemHomeChatBinding;
import app.binding.layout.ItemHomeHeaderBinding;
import app.binding.layout.ItemMemberPortraitBinding;
import app.binding.layout.ItemMessageDateTimeDevideBinding;
import app.binding.layout.ItemMessageHeaderBinding;
import app.binding.layout.ItemMessageLikeBinding;
import app.binding.layout.ItemMessagePhotoBinding;
import app.binding.layout.ItemMessageStickerBinding;
import app.binding.layout.ItemMessageTextBinding;
import app.binding.layout.ItemMessageTypingBinding;
import app.binding.layout.ItemMessageVoiceBinding;
import app.binding.layout.ItemWallpaperBinding;
import app.binding.layout.LayoutBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * All lookup state lives in the two static tables, so instances carry no fields of their own.
 */
public class LayoutBinderMapper extends DataBinderMapper {

  /**
   * Keys are R.layout ids and values are the local numbers 1 to 34 used as switch cases below.
   * Numbering starts at 1 because SparseIntArray.get returns 0 for an absent key, so 0 means "not
   * a layout of this mapper". The initial capacity of 34 equals the number of entries put in the
   * static block.
   */
  public static final SparseIntArray LAYOUT_ID_MAP = new SparseIntArray(34);

  static {
    // Each local number here must equal the case label that builds that layout's binding in
    // getDataBinder(View). A new layout needs a put with the next free number and a matching case;
    // getLayoutId needs nothing extra, since it reads this map.
    LAYOUT_ID_MAP.put(R.layout.activity_policy, 1);
    LAYOUT_ID_MAP.put(R.layout.activity_video_call, 2);
    LAYOUT_ID_MAP.put(R.layout.activity_vocie_call, 3);
    LAYOUT_ID_MAP.put(R.layout.dialog_add_auto_chat_voice, 4);
    LAYOUT_ID_MAP.put(R.layout.dialog_add_divide, 5);
    LAYOUT_ID_MAP.put(R.layout.dialog_add_or_edit_member, 6);
    LAYOUT_ID_MAP.put(R.layout.dialog_privacy, 7);
    LAYOUT_ID_MAP.put(R.layout.dialog_share_message, 8);
    LAYOUT_ID_MAP.put(R.layout.dialog_update_home_title, 9);
    LAYOUT_ID_MAP.put(R.layout.fragment_add_chatbot, 10);
    // Local number 11 belongs to fragment_add_new_chat, and case 11 builds ChatInfoBindingImpl
    // rather than a class named after the layout.
    LAYOUT_ID_MAP.put(R.layout.fragment_add_new_chat, 11);
    LAYOUT_ID_MAP.put(R.layout.fragment_edit_message, 12);
    LAYOUT_ID_MAP.put(R.layout.fragment_home_chat, 13);
    LAYOUT_ID_MAP.put(R.layout.fragment_main, 14);
    LAYOUT_ID_MAP.put(R.layout.fragment_message, 15);
    LAYOUT_ID_MAP.put(R.layout.fragment_profile, 16);
    LAYOUT_ID_MAP.put(R.layout.garlery_fragment, 17);
    LAYOUT_ID_MAP.put(R.layout.help_fragment, 18);
    LAYOUT_ID_MAP.put(R.layout.item_add_member_portrait, 19);
    LAYOUT_ID_MAP.put(R.layout.item_chat_bot, 20);
    LAYOUT_ID_MAP.put(R.layout.item_guide, 21);
    LAYOUT_ID_MAP.put(R.layout.item_home, 22);
    LAYOUT_ID_MAP.put(R.layout.item_home_chat, 23);
    LAYOUT_ID_MAP.put(R.layout.item_home_header, 24);
    LAYOUT_ID_MAP.put(R.layout.item_member_portrait, 25);
    LAYOUT_ID_MAP.put(R.layout.item_message_date_time_devide, 26);
    LAYOUT_ID_MAP.put(R.layout.item_message_header, 27);
    LAYOUT_ID_MAP.put(R.layout.item_message_like, 28);
    LAYOUT_ID_MAP.put(R.layout.item_message_photo, 29);
    LAYOUT_ID_MAP.put(R.layout.item_message_sticker, 30);
    LAYOUT_ID_MAP.put(R.layout.item_message_text, 31);
    LAYOUT_ID_MAP.put(R.layout.item_message_typing, 32);
    LAYOUT_ID_MAP.put(R.layout.item_message_voice, 33);
    LAYOUT_ID_MAP.put(R.layout.item_wallpaper, 34);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The returned mappers let the runtime resolve layouts and variable ids that this class's
    // tables do not contain. A new list is built on each call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.resources.strings.StringsBinderMapper());
    return result;
  }

  /**
   * Resolves one inflated root view. For example, R.layout.item_home gives local number 22, the
   * view's tag must be exactly "layout/item_home_0", and the result is a new ItemHomeBinding
   * around that view. A layout id missing from the map returns null without the tag being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    // A missing key reads back as 0, which fails this test and drops through to the null return,
    // so layout ids from other modules are left to the dependency mappers.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // The tag is checked once before the switch, so a mapped layout with an untagged root fails
      // with this message instead of a per-layout one.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every value in LAYOUT_ID_MAP has a case here. Each case either returns a binding or
      // throws, so no case falls through into the next.
      switch(localizedLayoutId) {
        case  1: {
          // equals is called on the literal, so the tag needs no cast. A tag that is not a String
          // never matches and reaches the throw.
          if("layout/activity_policy_0".equals(tag)) {
            return new ActivityPolicyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_policy is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/activity_video_call_0".equals(tag)) {
            return new ActivityVideoCallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_video_call is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/activity_vocie_call_0".equals(tag)) {
            return new ActivityVocieCallBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_vocie_call is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/dialog_add_auto_chat_voice_0".equals(tag)) {
            return new DialogAddAutoChatVoiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_auto_chat_voice is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/dialog_add_divide_0".equals(tag)) {
            return new DialogAddDivideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_divide is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/dialog_add_or_edit_member_0".equals(tag)) {
            return new DialogAddOrEditMemberBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_or_edit_member is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/dialog_privacy_0".equals(tag)) {
            return new DialogPrivacyBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_privacy is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/dialog_share_message_0".equals(tag)) {
            return new DialogShareMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_share_message is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/dialog_update_home_title_0".equals(tag)) {
            return new DialogUpdateHomeTitleBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_update_home_title is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/fragment_add_chatbot_0".equals(tag)) {
            return new FragmentAddChatbotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_chatbot is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/fragment_add_new_chat_0".equals(tag)) {
            return new ChatInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_new_chat is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/fragment_edit_message_0".equals(tag)) {
            return new FragmentEditMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_edit_message is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/fragment_home_chat_0".equals(tag)) {
            return new FragmentHomeChatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_chat is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/fragment_message_0".equals(tag)) {
            return new FragmentMessageBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/fragment_profile_0".equals(tag)) {
            return new FragmentProfileBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_profile is invalid. Received: " + tag);
        }
        case  17: {
          // The tag and the error message use the resource name garlery_fragment, while the class
          // built is GalleryFragmentBinding. The tag string must match the resource name, not the
          // class name.
          if("layout/garlery_fragment_0".equals(tag)) {
            return new GalleryFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for garlery_fragment is invalid. Received: " + tag);
        }
        case  18: {
          if("layout/help_fragment_0".equals(tag)) {
            return new HelpFragmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for help_fragment is invalid. Received: " + tag);
        }
        case  19: {
          if("layout/item_add_member_portrait_0".equals(tag)) {
            return new ItemAddMemberPortraitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_add_member_portrait is invalid. Received: " + tag);
        }
        case  20: {
          if("layout/item_chat_bot_0".equals(tag)) {
            return new ItemChatBotBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_chat_bot is invalid. Received: " + tag);
        }
        case  21: {
          if("layout/item_guide_0".equals(tag)) {
            return new ItemGuideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_guide is invalid. Received: " + tag);
        }
        case  22: {
          if("layout/item_home_0".equals(tag)) {
            return new ItemHomeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home is invalid. Received: " + tag);
        }
        case  23: {
          if("layout/item_home_chat_0".equals(tag)) {
            return new ItemHomeChatBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_chat is invalid. Received: " + tag);
        }
        case  24: {
          if("layout/item_home_header_0".equals(tag)) {
            return new ItemHomeHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_header is invalid. Received: " + tag);
        }
        case  25: {
          if("layout/item_member_portrait_0".equals(tag)) {
            return new ItemMemberPortraitBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_member_portrait is invalid. Received: " + tag);
        }
        case  26: {
          if("layout/item_message_date_time_devide_0".equals(tag)) {
            return new ItemMessageDateTimeDevideBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_date_time_devide is invalid. Received: " + tag);
        }
        case  27: {
          if("layout/item_message_header_0".equals(tag)) {
            return new ItemMessageHeaderBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_header is invalid. Received: " + tag);
        }
        case  28: {
          if("layout/item_message_like_0".equals(tag)) {
            return new ItemMessageLikeBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_like is invalid. Received: " + tag);
        }
        case  29: {
          if("layout/item_message_photo_0".equals(tag)) {
            return new ItemMessagePhotoBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_photo is invalid. Received: " + tag);
        }
        case  30: {
          if("layout/item_message_sticker_0".equals(tag)) {
            return new ItemMessageStickerBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_sticker is invalid. Received: " + tag);
        }
        case  31: {
          if("layout/item_message_text_0".equals(tag)) {
            return new ItemMessageTextBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_text is invalid. Received: " + tag);
        }
        case  32: {
          if("layout/item_message_typing_0".equals(tag)) {
            return new ItemMessageTypingBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_typing is invalid. Received: " + tag);
        }
        case  33: {
          if("layout/item_message_voice_0".equals(tag)) {
            return new ItemMessageVoiceBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_message_voice is invalid. Received: " + tag);
        }
        case  34: {
          if("layout/item_wallpaper_0".equals(tag)) {
            return new ItemWallpaperBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_wallpaper is invalid. Received: " + tag);
        }
        // Reached only for a local number without a case, which the current map never produces;
        // control then goes to the null return.
        default:
      }
    }
    // Null tells the caller that this mapper does not handle the layout, so the runtime can try
    // the mappers from collectDependencies.
    return null;
  }

  /**
   * Reverses the tag format checked in getDataBinder. For "layout/item_home_0", the text between
   * the 7-character "layout/" prefix and the 2-character "_0" suffix is "item_home", and the value
   * of R.layout.item_home is returned.
   */
  @Override
  public int getLayoutId(String tag) {
    // Rejecting every other shape first keeps the substring bounds valid. Any string passing both
    // checks has at least 9 characters ("layout/_0"), so index 7 never exceeds length - 2.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // getInt(null) reads a static field, which every R.layout member is. A name with no matching
      // field, including the empty name taken from "layout/_0", throws NoSuchFieldException and
      // yields 0.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A field can exist in R.layout for a layout that has no binding here. Only ids present in
      // LAYOUT_ID_MAP are returned; any other id gives 0.
      return LAYOUT_ID_MAP.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id that was never put into BR_NAMES.
    return BR_NAMES.get(localId);
  }

  /**
   * Static initialisers run in textual order, so this table is filled after LAYOUT_ID_MAP. Both
   * tables are complete before any instance method can run.
   */
  static final SparseArray<String> BR_NAMES = new SparseArray<>();

  static {
    // BR_ALL maps to "_all", the data binding name for a change to all properties of a binding.
    // The remaining entries map each variable id to its declared name.
    BR_NAMES.put(LayoutBinding.BR_ALL, "_all");
    BR_NAMES.put(LayoutBinding.IS_GROUP, "isGroup");
    BR_NAMES.put(LayoutBinding.IS_LIKE, "isLike");
    BR_NAMES.put(LayoutBinding.IS_LOADING, "isLoading");
    BR_NAMES.put(LayoutBinding.LIKE_MODE, "likeMode");
    BR_NAMES.put(LayoutBinding.TURN_ON, "turnOn");
    BR_NAMES.put(LayoutBinding.TYPING, "typing");
    BR_NAMES.put(LayoutBinding.VIEW_MODEL, "viewModel");
  }

  /**
   * Overload taking several root views, as used for layouts with a merge root. A null or empty
   * array returns null before any lookup. For a mapped layout, an untagged first view throws the
   * same RuntimeException as the single-view overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // Check arguments.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_MAP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the length check above guarantees it exists.
      if(views[0].getTag() == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }
}
