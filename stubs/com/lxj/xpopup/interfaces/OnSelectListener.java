// Stand-in for XPopup's interfaces.OnSelectListener: a list entry was chosen.
package com.lxj.xpopup.interfaces;

public interface OnSelectListener {
    void onSelect(int position, String text);
}
