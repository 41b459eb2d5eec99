/*
 * Builds a four-item bottom bar. Each constructor inflates bottom_navigation_layout, presses the
 * first item, attaches a click handler to every item and gives each item a quarter of the screen
 * width. A tap on an item that is not selected stores its position in mClickPosition and calls
 * clickIndex. clickIndex restyles the items and then reports the position to itemClickListener.
 * The three constructors repeat the same steps, so a change to one must be copied to the other
 * two.
 */
package com.fenmerex.net.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import com.fenmerex.net.R
import com.fenmerex.net.ext.clickDelay
import com.fenmerex.net.utils.PixelUtils

/**
 * Items are looked up by id each time rather than cached, so every call depends on the inflated
 * layout still holding firstIndex, secondIndex, fouthIndex and fiveIndex.
 */
class LiXinBottomNavigation : LinearLayoutCompat {

    constructor(context: Context) : super(context) {
        // The width comes from PixelUtils for the whole screen, not from this view's measured
        // width, so the quarter split below assumes the bar spans the screen.
        val screenWidth = PixelUtils.getScreenWidth(context);
        addView(View.inflate(context,R.layout.bottom_navigation_layout,null))
        // Pressing the first item here matches mClickPosition starting at 0 (FIRST_INDEX), and the
        // listener is not told about this initial selection.
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.press()
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.clickDelay {
            // This guard makes a tap on the already selected item do nothing: no restyling and no
            // onItemClick call.
            if(mClickPosition != FIRST_INDEX){
                mClickPosition =  FIRST_INDEX
                clickIndex()
            }
        }

        findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.clickDelay {
            if(mClickPosition != SEC_INDEX){
                mClickPosition = SEC_INDEX
                clickIndex()
            }
        }

        findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.clickDelay {
            if(mClickPosition != FOUTH_INDEX){
                mClickPosition = FOUTH_INDEX
                clickIndex()
            }
        }

        findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.clickDelay {
            if(mClickPosition != FIVE_INDEX){
                mClickPosition = FIVE_INDEX
                clickIndex()
            }
        }

        // Integer division drops the remainder, so a 1082-pixel screen gives each item 270 pixels
        // and leaves 2 unused. These params replace whatever the layout set.
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Same setup as the one-argument constructor; attrs may be null here but not in the
     * three-argument form.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs){
        val screenWidth = PixelUtils.getScreenWidth(context);
        addView(View.inflate(context,R.layout.bottom_navigation_layout,null))
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.press()
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.clickDelay {
            if(mClickPosition != FIRST_INDEX){
                mClickPosition =  FIRST_INDEX
                clickIndex()
            }
        }
        findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.clickDelay {
            if(mClickPosition != SEC_INDEX){
                mClickPosition = SEC_INDEX
                clickIndex()
            }
        }
        findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.clickDelay {
            if(mClickPosition != FOUTH_INDEX){
                mClickPosition = FOUTH_INDEX
                clickIndex()
            }
        }
        findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.clickDelay {
            if(mClickPosition != FIVE_INDEX){
                mClickPosition = FIVE_INDEX
                clickIndex()
            }
        }
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr){
        val screenWidth = PixelUtils.getScreenWidth(context);
        addView(View.inflate(context,R.layout.bottom_navigation_layout,null))
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.press()
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.clickDelay {
            if(mClickPosition != FIRST_INDEX){
                mClickPosition =  FIRST_INDEX
                clickIndex()
            }
        }
        findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.clickDelay {
            if(mClickPosition != SEC_INDEX){
                mClickPosition = SEC_INDEX
                clickIndex()
            }
        }
        findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.clickDelay {
            if(mClickPosition != FOUTH_INDEX){
                mClickPosition = FOUTH_INDEX
                clickIndex()
            }
        }
        findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.clickDelay {
            if(mClickPosition != FIVE_INDEX){
                mClickPosition = FIVE_INDEX
                clickIndex()
            }
        }
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
        findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.layoutParams = LayoutParams(screenWidth/4, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Until this is set, clicks still restyle the items but are reported to no one.
     */
    var itemClickListener : OnItemClickListener ?= null

    /**
     * Holds the selected position, 0 to 3. Assigning it directly changes no item and calls no
     * listener, because only the click handlers pair it with clickIndex.
     */
    var mClickPosition = 0

    private fun clickIndex(){
        // Every item is reset before one is pressed, so one item at most shows pressed afterwards;
        // reversing the order would undo the press.
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.normal()
        findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.normal()
        findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.normal()
        findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.normal()
        // A value outside 0..3 matches no branch and leaves all items normal, yet it is still
        // passed to the listener below.
        when(mClickPosition){
            FIRST_INDEX->{
                findViewById<LiXinBottomItemNavigation>(R.id.firstIndex)?.press()
            }
            SEC_INDEX->{
                findViewById<LiXinBottomItemNavigation>(R.id.secondIndex)?.press()
            }
            FOUTH_INDEX->{
                findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.press()
            }
            FIVE_INDEX->{
                findViewById<LiXinBottomItemNavigation>(R.id.fiveIndex)?.press()
            }
        }
        // The listener runs after the restyling, so the new selection is already shown when it is
        // called.
        itemClickListener?.onItemClick(mClickPosition)
    }

    fun setFirstName(string: String){
        findViewById<LiXinBottomItemNavigation>(R.id.firstIndex).setItemTitle(string)
    }

    /**
     * Only the fouthIndex item, at position 2, gets the number text, and the call is skipped if
     * that view is absent.
     */
    fun setNum(num: String){
        findViewById<LiXinBottomItemNavigation>(R.id.fouthIndex)?.number(num)
    }

    interface OnItemClickListener{
        open fun onItemClick(position: Int)
    }

    /**
     * The values run from 0 to 3 in bar order and are the positions that onItemClick receives.
     */
    companion object{
        const val FIRST_INDEX = 0
        const val SEC_INDEX = 1
        const val FOUTH_INDEX= 2
        const val FIVE_INDEX= 3
    }
}
