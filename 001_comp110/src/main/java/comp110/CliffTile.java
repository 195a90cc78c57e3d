package comp110;

public class CliffTile extends GrassTile {
    
    /**
     * Seems like I would test this with a tall grass graphic that has
     * borders on it ...
     */
    @Override
    protected Tile init() {
        super.init();
        // Add the border icon
        if (hasRightWall() && hasTopWall() )
        {
            showIcon(getClass().getResource("images/borderCorner.png").toString());
        }    
        return this;
    }
}
