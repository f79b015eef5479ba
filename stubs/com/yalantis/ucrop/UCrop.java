/*
 * Stand-in for uCrop (com.yalantis.ucrop), which no registry serves: the crop request type that the
 * app's AvatarView contract names (no member of it is called).
 */
package com.yalantis.ucrop;

public class UCrop {
}
