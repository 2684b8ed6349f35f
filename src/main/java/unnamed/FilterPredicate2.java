/*
 * Mode 0 returns whether the set holds the given Integer. Any other mode returns a FieldNode
 * unchanged when it has other than one item or its key is in the set. Otherwise, for example a
 * single-item node whose key is absent, it returns a copy made through copy$default.
 */
package unnamed;

import java.util.Set;
import kotlin.jvm.functions.Function1;

public final class FilterPredicate2 implements Function1 {
    public final byte mode;
    public final Set set;
    public FilterPredicate2(Set set, byte mode){this.mode=mode;this.set=set;}
    @Override
    public final Object invoke(Object obj){
        byte mode=this.mode;
        Set set=this.set;
        switch(mode){
            case 0:{
                int typeId=((Integer)obj).intValue();
                return set.contains(Integer.valueOf(typeId));
            }
            default:{
                FieldNode node=(FieldNode)obj;
                if(node.items.size()!=1||set.contains(node.key())){
                    return node;
                }
                return FieldNode.copy$default(node,null,false,true,null,119);
            }
        }
    }
}
