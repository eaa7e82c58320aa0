/*
 * Base RecyclerView adapter that holds rows in a mutable list and turns taps into a callback and
 * subject events. Binding wires each row's click to itemClickListener, selectClicks and
 * eventSubject, and its long press to longClicks. The setData, submitList, updateList and setList
 * methods all funnel into replaceItems, while addItems and setOnNextPage append. Every list
 * change, and every selectedPosition assignment, redraws the whole list through
 * notifyDataSetChanged.
 */
package app.base

import androidx.recyclerview.widget.RecyclerView
import app.ui.createPublishSubject
import app.ui.setClickListener

    abstract class BaseListAdapter<T> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        val noPosition = RecyclerView.NO_POSITION
        val typeOne = 1
        val typeTwo = 2
        val typeThree = 3

        /**
         * When true, replaceItems keeps the current first row, so items must then hold at least
         * one row, because items[0] is read.
         */
        var keepFirstItem: Boolean = false

        var enabled = false

        val longClicks = createPublishSubject<Int>()

        var itemClickListener: ((Int) -> Unit)? = null

        val selectClicks = createPublishSubject<Int>()

        /** The clicked item itself; clickSubject is the clicked position (selectClicks). */
        val eventSubject = createPublishSubject<Any>()
        val clickSubject get() = selectClicks

        val items = arrayListOf<T>()

        /**
         * Each assignment, even of the same value, redraws every row.
         */
        var selectedPosition: Int? = null
            set(value) {
                field = value
                notifyDataSetChanged()
            }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The position is captured when the row is bound, so all three click events report
            // that bind-time position.
            holder.itemView.setClickListener {
                itemClickListener?.invoke(position)
                selectClicks.onNext(position)
                eventSubject.onNext(getItem(position) as Any)
            }
            holder.itemView.setOnLongClickListener {
                longClicks.onNext(position)
                // Returning true consumes the long press.
                true
            }
        }

        final override fun getItemCount(): Int = items.size

        fun addItems(newItems: ArrayList<T>?) {
            // A null list appends nothing but still redraws.
            items.addAll(newItems.orEmpty())
            notifyDataSetChanged()
        }

        fun replaceItems(newItems: ArrayList<T>?) {
            // Optionally keep the current first item and replace everything after it
            if (keepFirstItem) {
                // The first row is read before clearing, then put back as the only row.
                items[0].let {
                    items.clear()
                    items.add(it)
                }
            } else {
                items.clear()
            }
            items.addAll(newItems.orEmpty())
            notifyDataSetChanged()
        }

        fun setData(newItems: ArrayList<T>?) = replaceItems(newItems)
        fun getCurrentList(): ArrayList<T> = items
        fun submitList(newItems: ArrayList<T>?) = replaceItems(newItems)
        fun updateList(newItems: ArrayList<T>?) = replaceItems(newItems)
        fun setList(newItems: ArrayList<T>?) = replaceItems(newItems)

        /** The current rows, under the name the dispatchers use. */
        val list get() = items

        fun getItem(position: Int): T {
            return items[position]
        }

        fun getItemOrNull(position: Int): T? = items.getOrNull(position)

        /** The last row is the loading footer only while a page loads. */
        fun setLoading(isLoading: Boolean) {
            enabled = isLoading
        }

        fun updateLoadingStatus(isLoading: Boolean) = setLoading(isLoading)

        /** The next page is appended to the current items. */
        fun setOnNextPage(value: ArrayList<T>?) = addItems(value)
    }
