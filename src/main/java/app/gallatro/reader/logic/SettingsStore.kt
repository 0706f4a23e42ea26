package app.gallatro.reader.logic

/** The settings of the comics list that outlive the app's process. */
interface SettingsStore {
    /**
     * Returns the layout that setListType last stored.
     */
    fun getListType(): ComicsListType

    fun setListType(listType: ComicsListType)
}
