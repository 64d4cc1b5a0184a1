package app.di;

import app.holder.AppHolder;

/**
 * Entry point that hands out the user's list repository.
 */
public interface AppGraph {
    AppHolder myListRepository();
}
