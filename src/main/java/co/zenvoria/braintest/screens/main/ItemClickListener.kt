package co.zenvoria.braintest.screens.main

import co.zenvoria.braintest.models.TestTypeModel

/**
 * Implementers receive the whole TestTypeModel instance, not its position.
 */
public interface ItemClickListener {
    fun itemClicked(item: TestTypeModel)
}
