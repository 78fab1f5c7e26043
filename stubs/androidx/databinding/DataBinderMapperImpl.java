// Stands in for the data binding runtime (androidx.databinding:databinding-runtime, not served):
// the mapper that the build generates for the application, joining the app's own mapper. The app's
// mapper is looked up by name, so that these stubs compile while it is still left out of the build.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {

    DataBinderMapperImpl() {
        try {
            addMapper((DataBinderMapper) Class.forName("com.priretec.chat.DataBinderMapperImpl")
                    .getDeclaredConstructor().newInstance());
        } catch (ReflectiveOperationException e) {
            // no layout of the app has a binding yet
        }
    }
}
