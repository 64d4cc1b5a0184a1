package eu.davidea.flexibleadapter.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import java.util.List;

/**
 * ViewModel which provides a FlexibleAdapter Live Source.
 * <p>
 * Feed the FlexibleAdapter as follows:
 * <pre>
 * ViewModel viewModel = ViewModelProviders.of(this).get(ViewModel.class);
 * viewModel.getLiveItems().observe(this, adapter::updateDataSet);
 * </pre>
 */
public abstract class FlexibleViewModel<Source, AdapterItem, Identifier> extends ViewModel {
	protected MutableLiveData<Identifier> identifier = new MutableLiveData<>();

	/**
	 * Each new identifier swaps the observed source, and items are rebuilt whenever that source
	 * emits.
	 */
	protected LiveData<List<AdapterItem>> liveItems = Transformations.switchMap(identifier, new Function<Identifier, LiveData<List<AdapterItem>>>() {
		@Override
		public LiveData<List<AdapterItem>> apply(Identifier input) {
			// getSource runs once per identifier change, not once per emission.
			return Transformations.map(getSource(input), new Function<Source, List<AdapterItem>>() {
				@Override
				public List<AdapterItem> apply(Source input) {
					if (isSourceValid(input)) {
						return map(input);
					}
					// An invalid source keeps the current items
					return liveItems.getValue();
				}
			});
		}
	});

	public void loadSource(@NonNull Identifier identifier) {
		// An equal identifier is skipped so the source is not reloaded. A null identifier throws
		// here.
		if (identifier.equals(this.identifier.getValue())) {
			return;
		}
		this.identifier.setValue(identifier);
	}

	/**
	 * Provides a source to be transformed into a List of AdapterItems.
	 * <p>
	 * By updating the identifier to {@link LiveData#setValue(Object)}  the current
	 * source is thrown away and a new fresh collection is loaded.
	 *
	 * @param identifier the identifier used to select the required source.
	 * @return a LiveData model object, wired to the provided identifier.
	 */
	@NonNull
	public abstract LiveData<Source> getSource(@NonNull Identifier identifier);

	/**
	 * Called for each valid emission; its result replaces the current items.
	 */
	@MainThread
	public abstract List<AdapterItem> map(@NonNull Source source);

	/**
	 * Validates the source.
	 *
	 * @param source the available source.
	 * @return true if the source is valid.
	 */
	public abstract boolean isSourceValid(@Nullable Source source);

	@NonNull
	public LiveData<List<AdapterItem>> getLiveItems() {
		return liveItems;
	}
}
