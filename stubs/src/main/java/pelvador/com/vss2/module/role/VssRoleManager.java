// Stand-in for the live SDK's VssRoleManager (pelvador.com.vss2.module.role): the permissions of the user's room role.
package pelvador.com.vss2.module.role;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the permission keys the room grants the user (none until setPermissions) and answers the
 * managers' checks from them.
 */
public final class VssRoleManager {
  private static final VssRoleManager INSTANCE = new VssRoleManager();
  private Set<String> permissions = Collections.emptySet();

  private VssRoleManager() {}

  public static VssRoleManager getInstance() {
    return INSTANCE;
  }

  public synchronized void setPermissions(Set<String> keys) {
    permissions = keys == null ? Collections.<String>emptySet() : new HashSet<>(keys);
  }

  private synchronized boolean has(String key) {
    return permissions.contains(key);
  }

  public boolean canApplySpeak() {
    return has("apply_speak");
  }

  public boolean canInviteSpeak() {
    return has("invite_speak");
  }

  public boolean canOperateInviteSpeak() {
    return has("operate_invite_speak");
  }

  public boolean canOnSpeak() {
    return has("on_speak");
  }

  public boolean canOperateOtherOnSpeak() {
    return has("operate_other_on_speak");
  }

  public boolean canChatBanned() {
    return has("chat_banned");
  }

  public boolean canRaiseHandSwitch() {
    return has("raise_hand_switch");
  }

  public boolean canOpenCameraVoice() {
    return has("open_camera_voice");
  }

  public boolean canChangeOtherVoiceCamera() {
    return has("change_other_voice_camera");
  }
}
