// Stand-in for XPopup's OnSelectListener (not on Maven Central): a list item was tapped.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
