// Stand-in for BarrageView (com.orient.tea.barragephoto): an item shown by a BarrageView.
package com.orient.tea.barragephoto.model;

public interface DataSource {
    int getType();
}
