/*
 * Manages the anchor's cover pictures as a three-column grid whose last cell is an add button.
 * loadList fills mList from the server and appends an item without id for that cell. Successful
 * uploads and deletes both end by calling loadList, so the grid is rebuilt from the server after
 * each change. ZbfmAdapter gets this fragment as its drag listener: onStartDrag starts the
 * ItemTouchHelper drag for real pictures, and onDragEnd posts the resulting id order.
 */
package com.fenmerex.net.fragment.mine

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.dorrivik.baselibrary.bean.DataListBean
import com.dorrivik.baselibrary.bean.ResultBean
import com.dorrivik.baselibrary.http.SpotsCallBack
import com.dorrivik.baselibrary.utils.StringUtil
import com.dorrivik.baselibrary.utils.ToastUtil
import com.fenmerex.net.RecyclerviewHelper
import com.fenmerex.net.base.BaseVmDbFragment
import com.fenmerex.net.databinding.FraZbfmBinding
import com.fenmerex.net.fragment.mine.adapter.ZbfmAdapter
import com.fenmerex.net.utils.Url
import com.fenmerex.net.widget.GlideEngine
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import java.io.File
import okhttp3.Response

/**
 * 主播封面: the anchor's cover images in a grid. The last cell adds a picture, each picture can be
 * deleted, and dragging a picture reorders them (the order is saved on the server).
 */
class ZbfmFra : BaseVmDbFragment<FraZbfmBinding>(), RecyclerviewHelper.OnStartDragListener {

    override val binding: FraZbfmBinding by lazy { FraZbfmBinding.inflate(layoutInflater) }

    private val mList = ArrayList<DataListBean>()
    /**
     * adapter and touchHelper are assigned in initView. onStartDrag and loadList's callback use
     * them, so neither may run before initView.
     */
    private lateinit var adapter: ZbfmAdapter
    private lateinit var touchHelper: ItemTouchHelper

    override fun initView() {
        // The grid is created in code and added to the binding root at match-parent size. Because
        // of the as? cast, it is added only when the root is a ViewGroup.
        val recyclerView = RecyclerView(mContext)
        // Three columns: four pictures plus the add cell make five cells, laid out as a row of
        // three and a row of two.
        recyclerView.layoutManager = GridLayoutManager(mContext, 3)
        (binding.root as? ViewGroup)?.addView(
            recyclerView,
            LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        // ZbfmAdapter receives mList and this fragment, which it can call back through
        // OnStartDragListener.
        adapter = ZbfmAdapter(mList, this)
        adapter.setOnItemDoListener(object : ZbfmAdapter.OnItemDoListener {
            override fun onClick(postion: Int) {}

            override fun onDelete(postion: Int) {
                // An out-of-range position, or an item whose id is null, sends no delete request.
                mList.getOrNull(postion)?.id?.let { delete(it) }
            }

            override fun onAdd() {
                selectImage()
            }
        })
        recyclerView.adapter = adapter
        // RecyclerviewHelper wraps the adapter as the ItemTouchHelper callback. Drags begin from
        // onStartDrag.
        touchHelper = ItemTouchHelper(RecyclerviewHelper(adapter))
        touchHelper.attachToRecyclerView(recyclerView)
        loadList()
    }

    override fun onStartDrag(viewHolder: RecyclerView.ViewHolder) {
        // The add cell (empty id) stays last and is not dragged.
        if (StringUtil.isEmpty(mList.getOrNull(viewHolder.bindingAdapterPosition)?.id)) return
        touchHelper.startDrag(viewHolder)
    }

    override fun onDragEnd() {
        // Ids are joined in the order mList holds at this point, skipping the id-less add cell.
        // For example, items with ids 7, 3 and 9 give "7,3,9".
        val ids = mList.filter { StringUtil.isNoEmpty(it.id) }.joinToString(",") { it.id }
        val map = mutableMapOf<String, Any>()
        map["ids"] = ids
        mOkHttpHelper.post_json(context, Url.sortLiveImg, map, object : SpotsCallBack<ResultBean>(mContext) {
            // Nothing is reloaded after sorting, so the grid keeps its local order whether or not
            // the save succeeds.
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {}
            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    private fun loadList() {
        mOkHttpHelper.post_json(context, Url.liveImg, mutableMapOf<String, Any>(), object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                // The list is rebuilt from scratch each time, so repeated reloads do not duplicate
                // pictures or add cells. On error, mList is left as it was.
                mList.clear()
                resultBean?.dataList?.let { mList.addAll(it) }
                // The add cell: an item without id.
                mList.add(DataListBean())
                adapter.notifyDataSetChanged()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    private fun selectImage() {
        PictureSelector.create(requireActivity())
            .openGallery(SelectMimeType.ofImage())
            .setImageEngine(GlideEngine().createGlideEngine())
            .setMaxSelectNum(1)
            .forResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    // Only the first picked item is used. No result, or a null realPath, means no
                    // upload.
                    val path = result.firstOrNull()?.realPath ?: return
                    upload(File(path))
                }

                override fun onCancel() {}
            })
    }

    private fun upload(file: File) {
        val params: MutableMap<String, List<File>> = HashMap()
        params["file"] = listOf(file)
        mOkHttpHelper.uploadFile(mContext, Url.uploadFile, params, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                val url = resultBean?.url
                if (StringUtil.isEmpty(url)) return
                val map = mutableMapOf<String, Any>()
                // Two requests run in sequence: the file upload yields a url, then addLiveImg
                // registers it as a cover. loadList runs only after both succeed.
                map["img"] = url!!
                mOkHttpHelper.post_json(context, Url.addLiveImg, map, object : SpotsCallBack<ResultBean>(mContext) {
                    override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                        ToastUtil.show("上传成功！")
                        loadList()
                    }

                    override fun onError(response: Response?, code: Int, e: Exception?) {}
                })
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    private fun delete(id: String) {
        val map = mutableMapOf<String, Any>()
        map["id"] = id
        mOkHttpHelper.post_json(context, Url.delLiveImg, map, object : SpotsCallBack<ResultBean>(mContext) {
            override fun onSuccess(response: Response?, resultBean: ResultBean?) {
                ToastUtil.show("删除成功！")
                // The grid is reloaded from the server instead of removing the cell locally.
                loadList()
            }

            override fun onError(response: Response?, code: Int, e: Exception?) {}
        })
    }

    override fun getTitleName() = "主播封面"
}
