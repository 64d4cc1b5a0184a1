/*
 * Turns an AppDetailsInfo into a Single. It fetches the first HistoryItemState of the info using
 * the list view model's repositories and the params map, then maps the fetched value. The type
 * picks the mapper: 0 uses an a0_2 built with 22 and the info, and any other type uses a
 * DispatchingCallback on the view model with 18 and the info.
 */
package app.blocklist;

import app.history.AppDetailsInfo;
import app.history.HistoryItemState;

import app.melrovik.tasks.DispatchingCallback;

import com.google.firebase.messaging.a0_2;

import java.util.HashMap;
import java.util.Map;

import rx.Single;

import androidx.arch.core.util.Function;

import rxsingle.MappedSingle;

public final class DetailMapper implements Function {
    public final int type;
    public final NumberListViewModel viewModel;
    /**
     * Held by reference from the constructor's HashMap and handed unchanged to each fetch.
     */
    public final Map params;

    public DetailMapper(NumberListViewModel numberListViewModel, HashMap hashMap, int type) {
        this.type = type;
        this.viewModel = numberListViewModel;
        this.params = hashMap;
    }

    @Override
    public final Object apply(Object obj) {
        NumberListViewModel numberListViewModel = this.viewModel;
        switch (this.type) {
            case 0: {
                Map map = this.params;
                AppDetailsInfo appDetailsInfo = (AppDetailsInfo) obj;
                // Only the first item is fetched, so items must not be empty.
                Single single = ((HistoryItemState) appDetailsInfo.items.get(0)).fetch(map, numberListViewModel.repository, numberListViewModel.analytics, numberListViewModel.blockRepository, numberListViewModel.tracker, numberListViewModel.myListRepository, numberListViewModel.dispatcher);
                a0_2 transform = new a0_2(22, appDetailsInfo);
                return new MappedSingle(single, transform, 1);
            }
            default: {
                Map map = this.params;
                AppDetailsInfo appDetailsInfo = (AppDetailsInfo) obj;
                Single single = ((HistoryItemState) appDetailsInfo.items.get(0)).fetch(map, numberListViewModel.repository, numberListViewModel.analytics, numberListViewModel.blockRepository, numberListViewModel.tracker, numberListViewModel.myListRepository, numberListViewModel.dispatcher);
                DispatchingCallback callback = new DispatchingCallback(numberListViewModel, 18, appDetailsInfo);
                return new MappedSingle(single, callback, 1);
            }
        }
    }
}
