/*
 * Answers calls on a dynamic proxy by method name and signature, keeping the results of protocol
 * negotiation in public fields. A supports query gets true, an unsupported call sets a flag, and
 * select or selected calls store the chosen protocol in selectedProtocol for the caller to read
 * afterwards.
 */
package unnamed;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

public final class AlpnSelectorHandler implements InvocationHandler {
    public boolean unsupported;
    public final ArrayList protocols;
    public String selectedProtocol;

    public AlpnSelectorHandler(ArrayList arrayList) {
        this.protocols = arrayList;
    }

    @Override // java.lang.reflect.InvocationHandler
    public final Object invoke(Object obj, Method method, Object[] objArr) throws IllegalAccessException, InvocationTargetException {
        String name = method.getName();
        Class<?> returnType = method.getReturnType();
        // Null arguments become an empty array, so the length checks below never see null.
        if (objArr == null) {
            objArr = EmptyArrays.OBJECTS;
        }
        if (name.equals("supports") && Boolean.TYPE == returnType) {
            return Boolean.TRUE;
        }
        if (name.equals("unsupported") && Void.TYPE == returnType) {
            this.unsupported = true;
            return null;
        }
        ArrayList arrayList = this.protocols;
        if (name.equals("protocols") && objArr.length == 0) {
            return arrayList;
        }
        // The offered list's order decides: its first entry that is also in protocols wins. For
        // example, offered [b, a] with protocols [a, b] returns b. With no match, the first entry
        // of protocols is returned, so an empty protocols list throws.
        if ((name.equals("selectProtocol") || name.equals("select")) && String.class == returnType && objArr.length == 1 && (objArr[0] instanceof List)) {
            List list = (List) objArr[0];
            int size = list.size();
            for (int i = 0; i < size; i++) {
                if (arrayList.contains(list.get(i))) {
                    String str = (String) list.get(i);
                    this.selectedProtocol = str;
                    return str;
                }
            }
            String str2 = (String) arrayList.get(0);
            this.selectedProtocol = str2;
            return str2;
        }
        // Anything else, including selected calls with the wrong argument count, is invoked
        // reflectively on this handler itself.
        if ((!name.equals("protocolSelected") && !name.equals("selected")) || objArr.length != 1) {
            return method.invoke(this, objArr);
        }
        this.selectedProtocol = (String) objArr[0];
        return null;
    }
}
