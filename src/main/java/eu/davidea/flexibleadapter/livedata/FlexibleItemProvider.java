package eu.davidea.flexibleadapter.livedata;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Factory Class to create a List of AdapterItems starting
 * from a given "Client" Model source.
 * <p>
 * The Factory has a single abstract method, {@link Factory#create(Object)},
 * to process each Model element.
 */
public class FlexibleItemProvider<Model, AdapterItem> {

	/** The factory callback to create the items. */
	private final Factory<Model, AdapterItem> mFactory;

	/**
	 * Implement this interface to provide the call-back of the
	 * {@link FlexibleItemProvider} creation.
	 *
	 * @param <Model> The client Model (input)
	 * @param <Flexible> The specific item to create (output)
	 */
	public interface Factory<Model, Flexible> {
		/**
		 * Creates an item for the given model.
		 *
		 * @param model The source Model.
		 * @return the created item, or null to skip the model.
		 */
		@Nullable Flexible create(Model model);
	}

	/**
	 * Returns a new mutable list on every call. A null or empty source gives an empty list, and
	 * models the factory maps to null are dropped, so the result can be shorter than the source.
	 */
	@MainThread
	@NonNull
	public List<AdapterItem> from(List<Model> source) {
		List<AdapterItem> flexibleItems = new ArrayList<>();
		if (isSourceValid(source)) {
			for (Model model : source) {
				final AdapterItem item = mFactory.create(model);
				if (item != null) {
					flexibleItems.add(item);
				}
			}
		}
		return flexibleItems;
	}

	@MainThread
	@NonNull
	public List<AdapterItem> from(List<Model> source, final Comparator<AdapterItem> comparator) {
		final List<AdapterItem> items = from(source);
		// Sorts the created items in place; a null comparator keeps source order.
		if (comparator != null) {
			Collections.sort(items, comparator);
		}
		return items;
	}

	/**
	 * Private, so instances come only from with().
	 */
	private FlexibleItemProvider(Factory<Model, AdapterItem> factory) {
		this.mFactory = factory;
	}

	private boolean isSourceValid(List<?> source) {
		return source != null && !source.isEmpty();
	}

	@MainThread
	public static <Model, Flexible> FlexibleItemProvider<Model, Flexible> with(@NonNull Factory<Model, Flexible> factory) {
		return new FlexibleItemProvider<>(factory);
	}
}
